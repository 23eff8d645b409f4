/*
 * Robolectric tests of starting a crack prank from the detail screen. Each test opens the screen
 * with the fixed PRANK JSON and a chosen overlay permission, presses start, and checks which
 * permission request, dialog, services, toast and home navigation follow. Notification requests
 * are expected with code 1001, and every successful start ends by launching the home screen and
 * finishing the activity. Started services are read in order, because each getNextStartedService
 * call takes the oldest one that remains.
 */
package com.quasator.prank.crackEffects.crackEffectDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.service.FloatingWindowService;
import com.quasator.prank.service.ShakeDetectionService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import contentserver.ContentServer;
import unnamed.ActivityUtils;
import unnamed.CrackEffectDetailBinding;
import unnamed.OverlayPermissionDialogFragment;
import unnamed.ResourceIds;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PrankDetailActivityTest {
    /**
     * The port comes from the prank.media.port system property, so a run can point these tests at
     * another port; without the property the built-in default is used.
     */
    private static final String MEDIA = "http://localhost:" + System.getProperty("prank.media.port", "8765") + "/broken_screen";
    /**
     * The source and the thumbnail both point at MEDIA. The shake test expects this same source
     * URL, while the touch test expects a local file path once the source has loaded.
     */
    private static final String PRANK = new PrankItems(null, false, MEDIA + "/pngs/1.png", MEDIA + "/thumnails/1.webp", null, 19, null).toJson();

    @BeforeClass
    public static void startContentServer() throws Exception {
        ContentServer.start();
    }

    private static PrankDetailActivity open(boolean canDrawOverlays) {
        // Set before the activity is built, so every overlay check the screen makes, from creation
        // onward, sees this value.
        ShadowSettings.setCanDrawOverlays(canDrawOverlays);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrankDetailActivity.class).putExtra("extra_prank", PRANK);
        return Robolectric.buildActivity(PrankDetailActivity.class, intent).setup().get();
    }

    private static void assertShown(boolean touch, CrackEffectDetailBinding binding) {
        // The touch and shake pairs mirror each other: in touch mode the touch pair shows its
        // active button and the shake pair its inactive one, and shake mode is the reverse.
        // Exactly one button of each pair is visible.
        assertEquals(touch ? View.VISIBLE : View.GONE, binding.btTouchActive.getVisibility());
        assertEquals(touch ? View.GONE : View.VISIBLE, binding.btTouchInActive.getVisibility());
        assertEquals(touch ? View.GONE : View.VISIBLE, binding.btShakeActive.getVisibility());
        assertEquals(touch ? View.VISIBLE : View.GONE, binding.btShakeInActive.getVisibility());
    }

    private static ShadowActivity.PermissionsRequest startAndAskNotifications(PrankDetailActivity activity) {
        activity.binding.btStartPrank.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The code and the permission are checked here, and the request is returned so that the
        // caller can answer with the same permission array.
        assertEquals(1001, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        return request;
    }

    private static void assertWentHome(PrankDetailActivity activity) {
        // A successful start launches a home-category intent and finishes the screen; both must
        // hold.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    private static OverlayPermissionDialogFragment overlayDialog(PrankDetailActivity activity) {
        // Returns the first overlay dialog among the activity's fragments, or null once that
        // dialog has been dismissed.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OverlayPermissionDialogFragment) {
                return (OverlayPermissionDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void touchPrankStartsTheFloatingWindowAfterTheNotificationPermission() throws Exception {
        PrankDetailActivity activity = open(true);
        // The crack source is loaded to a file, which then goes to the service with the prank.
        for (int i = 0; i < 100 && activity.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        String sourceFile = activity.prankItems.getSourceFile();
        // A file with content shows the source was actually downloaded, not just given a name.
        assertTrue(new File(sourceFile).length() > 0);
        // Touch is the default mode; the two clicks switch to shake and back again, and each
        // switch updates all four buttons.
        assertShown(true, activity.binding);
        activity.binding.btShakeInActive.performClick();
        assertShown(false, activity.binding);
        activity.binding.btTouchInActive.performClick();
        assertShown(true, activity.binding);

        ShadowActivity.PermissionsRequest request = startAndAskNotifications(activity);
        // The grant is fed in directly, as if the user had allowed it, and the idle then runs
        // whatever the activity posted in response.
        activity.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // The floating window service must receive a prank whose source file is the downloaded
        // local file, not the remote URL.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), service.getComponent().getClassName());
        assertEquals(sourceFile, ActivityUtils.parsePrank(service.getStringExtra("extra_prank")).getSourceFile());
        assertWentHome(activity);
    }

    @Test
    public void shakePrankStopsTheFloatingWindowAndStartsTheShakeService() {
        // The permission is already granted when the screen opens, so start must not request
        // anything.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PrankDetailActivity activity = open(true);
        activity.binding.btShakeInActive.performClick();
        activity.binding.btStartPrank.performClick();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The order matters: the stop action for the running prank comes first, then the shake
        // service.
        assertEquals("action_stop_prank", shadowOf(activity).getNextStartedService().getAction());
        Intent shake = shadowOf(activity).getNextStartedService();
        assertEquals(ShakeDetectionService.class.getName(), shake.getComponent().getClassName());
        // The start condition is passed as JSON of type shake, and the prank keeps its remote
        // source URL, unlike the touch start.
        assertEquals("{\"type\":\"shake\"}", shake.getStringExtra("EXTRA_PRANK_START_WHEN"));
        assertEquals(MEDIA + "/pngs/1.png", ActivityUtils.parsePrank(shake.getStringExtra("extra_prank")).getSource());
        assertWentHome(activity);
    }

    @Test
    public void deniedNotificationPermissionShowsTheToastAndStartsNothing() {
        PrankDetailActivity activity = open(true);
        ShadowActivity.PermissionsRequest request = startAndAskNotifications(activity);
        activity.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // A denial leaves the screen open with only the toast: no service is started and the
        // activity doesn't finish.
        assertEquals(activity.getString(ResourceIds.toast_notification_permission), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingOverlayPermissionShowsTheDialogWhichOpensSettingsThenContinues() {
        PrankDetailActivity activity = open(false);
        activity.binding.btStartPrank.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the overlay permission, the dialog comes first and the notification request is
        // never reached.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        View ok = overlayDialog(activity).getView().findViewById(ViewIds.btnOk);
        ok.performClick();
        // While the permission is still missing, OK opens the overlay settings screen instead of
        // closing the dialog.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // Granted in the settings: the same button closes the dialog and the start goes on.
        ShadowSettings.setCanDrawOverlays(true);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is gone, and the start has moved on to the notification request with the
        // usual code.
        assertNull(overlayDialog(activity));
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
