/*
 * Tests SettingsActivity through the real screen. The crack-sound switch is a pair of icons of
 * which one shows, and a tap flips it and stores crack_effect_sound in MyAppPreferences, which
 * reads as true when unset. The rows start the share chooser, the store page, the privacy policy,
 * the language screen and a feedback mail to AppConfig.feedbackAddress when set, or else to the
 * app's feedback string.
 */
package com.quasator.prank.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quasator.prank.main.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.LinkUtils;
import unnamed.ResourceIds;

/**
 * Settings: the crack-sound switch, the link rows and back, through the real screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static Intent clickAndGetStarted(SettingsActivity settings, View row) {
        row.performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static void assertSoundShown(SettingsActivity settings, boolean on) {
        // Checks three things together: which icon is visible, which is hidden, and the stored
        // value, which reads as true when the key is absent.
        assertEquals(on ? View.VISIBLE : View.GONE, settings.binding.ivSoundOn.getVisibility());
        assertEquals(on ? View.GONE : View.VISIBLE, settings.binding.ivSoundOff.getVisibility());
        assertEquals(on, settings.getSharedPreferences("MyAppPreferences", 0).getBoolean("crack_effect_sound", true));
    }

    @Test
    public void soundSwitchFlipsAndIsKeptAcrossRestarts() {
        SettingsActivity settings = start();
        assertSoundShown(settings, true);
        settings.binding.ivSoundOn.performClick();
        assertSoundShown(settings, false);

        // A new instance reads the stored value, so "off" survives a restart.
        SettingsActivity restarted = start();
        assertSoundShown(restarted, false);
        restarted.binding.ivSoundOff.performClick();
        assertSoundShown(restarted, true);
    }

    @Test
    public void rowsOpenShareStorePrivacyAndLanguage() {
        SettingsActivity settings = start();
        Intent share = clickAndGetStarted(settings, settings.binding.llBtnShareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(settings.getString(ResourceIds.label_share_app), share.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The expected URL is built with the same LinkUtils helper from the app's package name.
        String storeUrl = LinkUtils.getStoreUrl("com.quasator.funnypranks.crackscreen");
        assertEquals(storeUrl, clickAndGetStarted(settings, settings.binding.llBtnRateApp).getDataString());
        assertEquals(AppConfig.privacyPolicyUrl, clickAndGetStarted(settings, settings.binding.llBtnPrivacyPolicy).getDataString());
        Intent language = clickAndGetStarted(settings, settings.binding.llBtnLanguage);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // Opening these rows does not finish the settings screen.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void feedbackMailsTheConfiguredAddressElseTheAppString() {
        SettingsActivity settings = start();
        String appAddress = settings.getString(ResourceIds.AP_FEEDBACK);
        assertEquals(appAddress, clickAndGetStarted(settings, settings.binding.llBtnFeedback).getDataString());
        String configured = AppConfig.feedbackAddress;
        // The static address is read when the row is clicked. It is restored in the finally block
        // so that other tests see the configured value.
        AppConfig.feedbackAddress = "team@example.org";
        try {
            assertEquals("team@example.org", clickAndGetStarted(settings, settings.binding.llBtnFeedback).getDataString());
        } finally {
            AppConfig.feedbackAddress = configured;
        }
    }

    @Test
    public void toolbarBackAndBackKeyCloseTheScreen() {
        SettingsActivity settings = start();
        settings.binding.toolbar.backButton.performClick();
        assertTrue(settings.isFinishing());
        SettingsActivity other = start();
        // The back key closes the screen just as the toolbar back button does.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
