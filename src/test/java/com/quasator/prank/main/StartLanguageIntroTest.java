/*
 * Drives the app's start flow through real activities under Robolectric, and reads the next intent
 * the application started to see where control went. The splash finishes at once and sends the
 * user to the intro or to the main screen, depending on whether the intro has been seen. The
 * language screen saves the picked tag through AppLanguageUtil. After a first-run pick it then
 * opens the intro, and after a later change it restarts the app at the splash. Values saved in
 * earlier steps of a test, such as the language or the intro-seen flag, are read by its later
 * steps, so the order of steps matters.
 */
package com.quasator.prank.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.langsupport.AppLanguageActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ResourceIds;

/**
 * Start routing, the language screen and the intro, through the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLanguageIntroTest {

    /**
     * Removes and returns the oldest intent recorded as started, or null when none is queued.
     * Tests use that null to show that nothing opened.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent startSplash(String action) {
        // Routing must already be done during setup, because the splash has to be finishing by
        // then. A null action stands for a plain launch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().setAction(action)).setup().get();
        assertTrue(splash.isFinishing());
        return nextStarted();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares by component class name. An implicit intent without a component throws
        // NullPointerException here instead of failing the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Picks the language with the given tag on a language screen started by the given intent. */
    private static LanguageActivity pick(Intent intent, String language) {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Language rows are found by their view tag, which is the language code such as "fr",
        // searched from the content root.
        screen.findViewById(android.R.id.content).findViewWithTag(language).performClick();
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void freshStartOpensIntroAndFinishesSplash() {
        Intent intent = startSplash(null);
        assertOpens(IntroActivity.class, intent);
        // The default is true, so this passes only if the splash put the extra explicitly as
        // false.
        assertFalse(intent.getBooleanExtra("extra_ad_showed", true));
    }

    @Test
    public void savedLanguageRoutesByIntroSeenAndForwardsLaunchAction() {
        AppLanguageUtil.setLanguage(RuntimeEnvironment.getApplication(), "en");
        // A saved language alone does not skip the intro.
        assertOpens(IntroActivity.class, startSplash(null));

        // Opening the main screen from the intro marks the intro as seen. The next line drains the
        // MainActivity intent it started, so the following read sees the splash's own intent.
        Robolectric.buildActivity(IntroActivity.class).setup().get().openMainScreen();
        nextStarted();
        Intent intent = startSplash("action_remove_crack_effect");
        assertOpens(MainActivity.class, intent);
        // The launch action is copied onto the MainActivity intent. This is the action the
        // floating-window notification sends to the splash.
        assertEquals("action_remove_crack_effect", intent.getAction());
    }

    @Test
    public void firstRunLanguagePickIsSavedAndUsedByTheIntro() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With the flag true, this test expects the pick to lead to the intro instead of a
        // restart.
        AppLanguageActivity.startActivityLanguage(caller, LanguageActivity.class, true);
        pick(nextStarted(), "fr");

        assertEquals("fr", AppLanguageUtil.getLanguage(caller));
        Intent intent = nextStarted();
        assertOpens(IntroActivity.class, intent);
        // The default here is false, so only an explicit true passes.
        assertTrue(intent.getBooleanExtra("extra_ad_showed", false));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        // A newly created intro already reports the saved locale in its configuration.
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageChangeRestartsTheAppAtTheSplash() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppLanguageActivity.changeAppLanguage(caller, LanguageActivity.class);
        pick(nextStarted(), "de");

        assertEquals("de", AppLanguageUtil.getLanguage(caller));
        Intent intent = nextStarted();
        assertOpens(SplashActivity.class, intent);
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that both are set while allowing any others.
        assertEquals(newClearTask, intent.getFlags() & newClearTask);
    }

    @Test
    public void threeIntroPressesOpenHomeAndTheNextStartSkipsTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        TextView button = (TextView) intro.binding.btnEnjoy;
        ViewPager pager = (ViewPager) intro.binding.viewPager;
        // Three pages. The button reads "next" on every page but the last.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(intro.getString(ResourceIds.button_next), button.getText().toString());

        button.performClick();
        button.performClick();
        // Two presses reach index 2, the last page, where the label becomes "enjoy" and nothing
        // has been started yet.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(intro.getString(ResourceIds.button_enjoy), button.getText().toString());
        assertTrue(nextStarted() == null);

        button.performClick();
        assertOpens(MainActivity.class, nextStarted());
        assertTrue(intro.isFinishing());
        // The third press opened the main screen and marked the intro as seen, so a later splash
        // start skips the intro.
        assertOpens(MainActivity.class, startSplash(null));
    }

    @Test
    public void introBackGoesOnePageBackAndStaysOnTheFirst() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = (ViewPager) intro.binding.viewPager;
        intro.binding.btnEnjoy.performClick();
        assertEquals(1, pager.getCurrentItem());

        intro.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        intro.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // Back on the first page stays on page 0 and does not finish the activity.
        assertFalse(intro.isFinishing());
    }
}
