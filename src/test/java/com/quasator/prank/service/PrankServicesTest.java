/*
 * Tests the crack prank shown as an overlay by FloatingWindowService, and the shake trigger in
 * ShakeDetectionService, through real services. setUp writes a cached crack file and builds the
 * prank JSON that points to it. It also records every MediaPlayer created, so a test can tell
 * whether a sound was played. FloatingWindowService first adds a touch overlay, and a tap swaps it
 * for a non-touchable crack view drawn from the file, with crack_sound unless the setting is off.
 * ShakeDetectionService reads the accelerometer and, on a strong reading, starts
 * FloatingWindowService with the same extras and stops itself. Both services are started directly
 * here.
 */
package com.quasator.prank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quasator.prank.main.SplashActivity;
import com.quasator.prank.model.PrankItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.SoundResources;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PrankServicesTest {
    /**
     * Shadows of created players, in creation order. An empty list means no MediaPlayer was
     * constructed.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private File crackFile;
    private String prank;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the detail screen hands on the crack it cached as a file
        this.crackFile = new File(app.getCacheDir(), "crack.png");
        // The content is a single byte. The tests check only which path the bitmap was created
        // from.
        Files.write(this.crackFile.toPath(), new byte[]{1});
        // The image and thumbnail URLs point at localhost, while the crack must come from the
        // cached file path given here.
        this.prank = new PrankItems(null, false, "http://localhost:9/pngs/1.png", "http://localhost:9/thumnails/1.webp", this.crackFile.getPath(), 3, null).toJson();
        // Each sound is given a 150 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> this.players.add(shadow));
    }

    @After
    public void tearDown() {
        // the flag is static and would outlive the services of this test
        FloatingWindowService.isRunning = false;
    }

    private static <T extends Service> ServiceController<T> start(Class<T> type, Intent intent) {
        // Runs onCreate and then onStartCommand with flags 0 and start id 1. The stop test sends a
        // second command with start id 2.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private static List<View> overlays(Service service) {
        // Returns the views the service added through its window manager, in the order they were
        // added.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private static ImageView awaitCrack(FloatingWindowService service) throws InterruptedException {
        ImageView crack = service.floatingView.findViewById(ViewIds.ivCrackEffect);
        // Polls up to 300 rounds of 10 ms, about 3 s, because the crack image is loaded
        // asynchronously.
        for (int i = 0; i < 300 && crack.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, crack.getVisibility());
        return crack;
    }

    private void assertCrackFromFile(ImageView crack) {
        // The bitmap's recorded source path shows that the drawable came from the cached file
        // rather than from a URL.
        assertEquals(this.crackFile.getPath(), shadowOf(((BitmapDrawable) crack.getDrawable()).getBitmap()).getCreatedFromPath());
    }

    @Test
    public void touchOnTheOverlayShowsTheCrackWithItsSound() throws Exception {
        FloatingWindowService service = start(FloatingWindowService.class, new Intent().putExtra("extra_prank", this.prank)).get();
        assertTrue(FloatingWindowService.isRunning);
        // The saved intent of the notification's PendingIntent shows that tapping it opens the
        // splash with action_remove_crack_effect.
        Intent tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals("action_remove_crack_effect", tap.getAction());
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        View touchOverlay = overlays(service).get(0);
        // No player exists before the tap, so the sound belongs to the crack and not to the start.
        assertTrue(this.players.isEmpty());

        touchOverlay.performClick();
        assertCrackFromFile(awaitCrack(service));
        // the crack replaced the touch overlay and lets touches through
        assertEquals(1, overlays(service).size());
        // FLAG_NOT_TOUCHABLE on the crack view's window lets touches reach the windows below.
        assertTrue((((WindowManager.LayoutParams) service.floatingView.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(SoundResources.crack_sound, this.players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, this.players.get(0).getState());
    }

    @Test
    public void soundTurnedOffInTheSettingsLeavesTheCrackSilent() throws Exception {
        // Writes the key SettingsActivity uses. commit() writes synchronously, so the service
        // reads false when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPreferences", 0).edit().putBoolean("crack_effect_sound", false).commit();
        FloatingWindowService service = start(FloatingWindowService.class, new Intent().putExtra("extra_prank", this.prank)).get();
        service.floatingView.performClick();
        awaitCrack(service);
        // With sound off, no MediaPlayer is created at all.
        assertTrue(this.players.isEmpty());
    }

    @Test
    public void stopActionRemovesTheOverlayAndEndsTheService() {
        ServiceController<FloatingWindowService> controller = start(FloatingWindowService.class, new Intent().putExtra("extra_prank", this.prank));
        // Sends a second command with action_stop_prank to the same service instance.
        controller.withIntent(new Intent().setAction("action_stop_prank")).startCommand(0, 2);
        FloatingWindowService service = controller.get();
        assertTrue(overlays(service).isEmpty());
        assertFalse(FloatingWindowService.isRunning);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private ShakeDetectionService startShakeService(Sensor accelerometer) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor has to be added before the service starts, so that the service finds an
        // accelerometer to listen to.
        shadowOf(sensorManager).addSensor(accelerometer);
        Intent intent = new Intent().putExtra("extra_prank", this.prank).putExtra("EXTRA_PRANK_START_WHEN", "{\"type\":\"shake\"}");
        return start(ShakeDetectionService.class, intent).get();
    }

    private static void move(Sensor accelerometer, float x, float y, float z) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(1L).build(), accelerometer);
    }

    @Test
    public void shakeShowsTheCrackThroughTheFloatingWindow() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShakeDetectionService shakeService = startShakeService(accelerometer);
        // This reading's vector length is about 32.3, roughly 3.3 times 9.8. The weak reading
        // below gives about 15.7, roughly 1.6 times. The service must treat the first as a shake
        // and the second as none.
        move(accelerometer, 25F, 18F, 9.8F);

        assertTrue(shadowOf(shakeService).isStoppedBySelf());
        // A service start is only recorded, not run, so the test starts the handed-on intent
        // itself.
        Intent handedOn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), handedOn.getComponent().getClassName());
        // the host starts the floating window, which shows the crack without waiting for a touch
        FloatingWindowService service = start(FloatingWindowService.class, handedOn).get();
        // The intent from the shake service makes the overlay show the crack without waiting for a
        // tap, leaving only the crack view.
        assertCrackFromFile(awaitCrack(service));
        assertEquals(1, overlays(service).size());
    }

    @Test
    public void weakMovementIsNotAShake() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShakeDetectionService shakeService = startShakeService(accelerometer);
        move(accelerometer, 6F, 4F, 14F);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Without a shake, nothing is started and the service keeps running.
        assertFalse(shadowOf(shakeService).isStoppedBySelf());
    }
}
