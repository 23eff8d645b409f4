/*
 * Starts MainActivity through Robolectric in each test and reads which screen it launches next
 * from the shadow's record of started intents. nextScreen returns the class name of the next
 * started activity, or null when none was started. Reading an intent takes it off the record, so
 * each click is checked on its own.
 */
package com.quasator.prank.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.smartratingdialog.SmartAppRatingDialog;
import com.quasator.prank.crackEffects.EffectListActivity;
import com.quasator.prank.electric.ElectricListActivity;
import com.quasator.prank.prankSounds.PrankSoundListActivity;
import com.quasator.prank.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ResourceIds;

/**
 * Home: the four buttons, the remove-crack action and back, through the real screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        // setup runs create, start and resume, so anything the start-up intent triggers has
        // already run when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String nextScreen(MainActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // A null intent starts home with no action.
        MainActivity home = start(null);
        home.binding.btnBrokenEffect.performClick();
        assertEquals(EffectListActivity.class.getName(), nextScreen(home));
        home.binding.btnFunnySound.performClick();
        assertEquals(PrankSoundListActivity.class.getName(), nextScreen(home));
        home.binding.btnSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen(home));
        home.binding.btnElectric.performClick();
        assertEquals(ElectricListActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void onlyTheRemoveCrackActionOpensTheEffectList() {
        // The remove-crack action on the start intent opens the effect list during setup. A plain
        // MAIN intent opens nothing.
        assertEquals(EffectListActivity.class.getName(), nextScreen(start(new Intent("action_remove_crack_effect"))));
        assertNull(nextScreen(start(new Intent(Intent.ACTION_MAIN))));
    }

    /**
     * Back shows the exit dialog or, at random, the rating dialog; closing the rating dialog goes
     * on to the exit dialog, and its exit button finishes home.
     */
    @Test
    public void backEndsInTheExitDialogAfterTheRatingDialog() {
        MainActivity home = start(null);
        Dialog shown = null;
        // Back shows one dialog or the other at random, so back is pressed up to 64 times until
        // the rating dialog appears. Each exit dialog met on the way is closed with its negative
        // button, which must close it and leave home running. If 64 presses bring no rating
        // dialog, the cast below throws.
        for (int i = 0; i < 64 && !(shown instanceof SmartAppRatingDialog); i++) {
            home.onBackPressed();
            shown = ShadowDialog.getLatestDialog();
            // Every back press must show a dialog.
            assertTrue(shown.isShowing());
            if (!(shown instanceof SmartAppRatingDialog)) {
                ((AlertDialog) shown).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(!home.isFinishing() && !shown.isShowing());
            }
        }
        SmartAppRatingDialog rating = (SmartAppRatingDialog) shown;
        // No feedback address is configured, so the rating dialog mails the app's own address.
        assertEquals(home.getString(ResourceIds.AP_FEEDBACK), rating.config.email);
        // Once the looper is idled, dismissing the rating dialog leads on to the exit dialog,
        // which is then the latest dialog.
        rating.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog's positive button is the one that finishes home.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
