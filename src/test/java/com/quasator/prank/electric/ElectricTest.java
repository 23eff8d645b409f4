/*
 * Walks the electric prank flow under Robolectric: the list opens a detail screen, whose button
 * starts the full-screen effect, and back from the effect restarts the app at its splash screen.
 * The private renderer and watchdog executor of ElectricScreenView are read through reflection.
 * openDetail and tip build a detail screen for a fixed ElectricDetail and fetch its tip dialog by
 * tag, after flushing the main looper and pending fragment transactions so a dialog shown during
 * start-up can be found. Further tests cover the tip's opt-out preference, a zero colour extra, a
 * Parcel round trip and the paths drawn for a bolt and a fork.
 */
package com.quasator.prank.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.electric.widget.ElectricScreenView;
import com.quasator.prank.main.SplashActivity;
import com.quasator.prank.model.ElectricDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowPath;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.BoltRenderer;
import unnamed.DrawableIds;
import unnamed.ElectricTipDialog;
import unnamed.SoundResources;
import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class ElectricTest {

    /**
     * Reads the private bolts field of the effect's view by reflection, so renaming that field
     * breaks this helper at run time, not at compile time.
     */
    private static BoltRenderer bolts(ElectricEffectActivity activity) throws Exception {
        Field field = ElectricScreenView.class.getDeclaredField("bolts");
        field.setAccessible(true);
        return (BoltRenderer) field.get(activity.electricView);
    }

    private static ElectricDetailActivity openDetail() {
        // Builds the intent the list would send, with the detail parcelled under extra_electric.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectricDetailActivity.class)
                .putExtra("extra_electric", new ElectricDetail(DrawableIds.electric_screen_3, 0xFF0000FF));
        ElectricDetailActivity activity = Robolectric.buildActivity(ElectricDetailActivity.class, intent).setup().get();
        // Idling runs work the screen posted during start-up, which tip relies on to find the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ElectricTipDialog tip(ElectricDetailActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Commits pending transactions so that a dialog fragment added by a transaction can be
        // found by its tag. Returns null when no tip was shown.
        fragments.executePendingTransactions();
        return (ElectricTipDialog) fragments.findFragmentByTag("ElectricTipDialog");
    }

    @Test
    public void listOpensDetailWhoseButtonStartsTheEffectWhichRestartsAtTheSplash() throws Exception {
        // The grid holds six entries. Position 1 sends the second screen image with the opaque
        // green 0xFF00FF00.
        ElectricListActivity list = Robolectric.buildActivity(ElectricListActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) list.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Read with getNextStartedActivityForResult because the list starts the detail for a
        // result.
        Intent toDetail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ElectricDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        // Robolectric does not start the recorded activity by itself, so the intent is fed to a
        // new controller.
        ElectricDetailActivity detail = Robolectric.buildActivity(ElectricDetailActivity.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ElectricDetail(DrawableIds.electric_screen_2, 0xFF00FF00), detail.detail);
        // On this first open, with nothing stored yet, the tip appears by itself.
        assertNotNull(tip(detail));
        ((View) detail.binding.actionButton).performClick();
        Intent toEffect = shadowOf(detail).getNextStartedActivity();
        assertEquals(ElectricEffectActivity.class.getName(), toEffect.getComponent().getClassName());

        ActivityController<ElectricEffectActivity> effectScreen = Robolectric.buildActivity(ElectricEffectActivity.class, toEffect).setup();
        ElectricEffectActivity effect = effectScreen.get();
        // The colour picked in the list reaches the renderer's bolt paint through the detail and
        // effect intents.
        assertEquals(0xFF00FF00, bolts(effect).boltPaint.getColor());
        ElectricScreenView view = effect.electricView;
        // A touch down starts playback, plays the electric sound from the view's SoundPool and
        // vibrates for 20 ms. The touch up at 50 ms stops playback.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0));
        assertTrue(view.isPlaying);
        assertTrue(shadowOf(view.soundPool).wasResourcePlayed(SoundResources.electric_sound));
        Vibrator vibrator = (Vibrator) effect.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(20L, shadowOf(vibrator).getMilliseconds());
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100f, 200f, 0));
        assertFalse(view.isPlaying);

        // Back from the effect does not return to the detail. It starts the splash in a new,
        // cleared task and finishes the effect.
        effect.onBackPressed();
        Intent restart = shadowOf(effect).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(effect.isFinishing());
        // Destroying the controller runs onDestroy, after which the view's running flag must be
        // false.
        effectScreen.destroy();
        assertFalse(view.running);
        // The watchdog's thread ends with the screen.
        Field executor = ElectricScreenView.class.getDeclaredField("executor");
        executor.setAccessible(true);
        // awaitTermination returns false if a thread is still alive after two seconds, so a
        // lingering watchdog fails the test instead of hanging it.
        assertTrue(((ExecutorService) executor.get(view)).awaitTermination(2, TimeUnit.SECONDS));
    }

    @Test
    public void dontShowAgainStopsTheAutomaticTipButNotTheRequestedOne() {
        // Ticking the box and pressing the positive button stores tip_electric as false in
        // MyAppPreferences. The read uses true as its default, so a missing key fails the check.
        ElectricDetailActivity first = openDetail();
        AlertDialog dialog = (AlertDialog) tip(first).getDialog();
        tip(first).dontShowAgain.setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyAppPreferences", 0).getBoolean("tip_electric", true));

        // A second detail screen shows no tip by itself, yet the toolbar's action button still
        // opens one on request.
        ElectricDetailActivity second = openDetail();
        assertNull(tip(second));
        ((View) ((ToolbarBinding) second.binding.toolbar).actionButton).performClick();
        assertNotNull(tip(second));
    }

    @Test
    public void colourZeroKeepsTheViewsOwnColour() throws Exception {
        // With electric_color set to 0, the bolt paint keeps its starting colour. Comparing
        // against a newly built BoltRenderer avoids writing that default here.
        Intent intent = new Intent().putExtra("electric_color", 0);
        ElectricEffectActivity zero = Robolectric.buildActivity(ElectricEffectActivity.class, intent).setup().get();
        assertEquals(new BoltRenderer(7).boltPaint.getColor(), bolts(zero).boltPaint.getColor());
    }

    @Test
    public void parcelRoundTripKeepsImageAndColourApart() {
        ElectricDetail original = new ElectricDetail(DrawableIds.electric_screen_6, 0xFFFFFF00);
        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel so the creator reads from the start. Equality
        // shows that image id and colour come back in their own fields, not swapped.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(original, ElectricDetail.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void boltsRunFromStartToEndAndForksUseTheirOwnPaint() {
        // A real ARGB bitmap canvas lets ShadowLegacyCanvas record each drawPath call together
        // with its paint.
        BoltRenderer renderer = new BoltRenderer(7);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // The segment from (0, 0) to (300, 600) draws two paths, glow then core. The branch draws
        // one more with the fork paint, three in all.
        renderer.drawSegment(0f, 0f, 300f, 600f, 39, canvas);
        renderer.drawBranch(300f, 600f, 300f, 600f, 20, canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        assertEquals(3, drawn.getPathPaintHistoryCount());
        // The canvas keeps copies of the paints: the widths tell glow, core and fork apart.
        assertEquals(renderer.glowPaint.getStrokeWidth(), drawn.getDrawnPathPaint(0).getStrokeWidth(), 0f);
        assertEquals(renderer.boltPaint.getStrokeWidth(), drawn.getDrawnPathPaint(1).getStrokeWidth(), 0f);
        assertEquals(renderer.forkPaint.getStrokeWidth(), drawn.getDrawnPathPaint(2).getStrokeWidth(), 0f);
        // The core path starts with a move to the start point, ends with a line to the end point
        // and has more than eight points in all, so it is jagged, not straight.
        List<ShadowPath.Point> bolt = ((ShadowLegacyPath) Shadow.extract(drawn.getDrawnPath(1))).getPoints();
        assertTrue(bolt.size() > 8);
        assertEquals(new ShadowPath.Point(0f, 0f, ShadowPath.Point.Type.MOVE_TO), bolt.get(0));
        assertEquals(new ShadowPath.Point(300f, 600f, ShadowPath.Point.Type.LINE_TO), bolt.get(bolt.size() - 1));
        List<ShadowPath.Point> fork = ((ShadowLegacyPath) Shadow.extract(drawn.getDrawnPath(2))).getPoints();
        // The fork starts at its origin but ends elsewhere, even though its given end equals its
        // start.
        assertEquals(new ShadowPath.Point(300f, 600f, ShadowPath.Point.Type.MOVE_TO), fork.get(0));
        assertFalse(fork.get(fork.size() - 1).equals(new ShadowPath.Point(300f, 600f, ShadowPath.Point.Type.LINE_TO)));
    }
}
