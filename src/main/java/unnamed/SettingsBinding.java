/*
 * Holds the settings screen's views under their own types. Unlike the Object-typed bindings
 * elsewhere, its fields can be used without casts. It keeps the two sound icons, ivSoundOn and
 * ivSoundOff, and one row each for feedback, language, privacy policy, rating and sharing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;

/**
 * View binding of activity_settings; SettingsActivity builds it from the views it looks up.
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final FrameAdLayout adView;
    public final ImageView ivSoundOff;
    public final ImageView ivSoundOn;
    public final ToolbarBinding toolbar;
    public final LinearLayout llBtnFeedback;
    public final LinearLayout llBtnLanguage;
    public final LinearLayout llBtnPrivacyPolicy;
    public final LinearLayout llBtnRateApp;
    public final LinearLayout llBtnShareApp;

    /**
     * All ten views are stored unchanged and none is checked for null. A view missing from the
     * layout therefore shows up only when its field is used.
     */
    public SettingsBinding(LinearLayout root, FrameAdLayout adView, ImageView ivSoundOff, ImageView ivSoundOn, ToolbarBinding toolbar,
                           LinearLayout llBtnFeedback, LinearLayout llBtnLanguage, LinearLayout llBtnPrivacyPolicy,
                           LinearLayout llBtnRateApp, LinearLayout llBtnShareApp) {
        this.root = root;
        this.adView = adView;
        this.ivSoundOff = ivSoundOff;
        this.ivSoundOn = ivSoundOn;
        this.toolbar = toolbar;
        this.llBtnFeedback = llBtnFeedback;
        this.llBtnLanguage = llBtnLanguage;
        this.llBtnPrivacyPolicy = llBtnPrivacyPolicy;
        this.llBtnRateApp = llBtnRateApp;
        this.llBtnShareApp = llBtnShareApp;
    }
}
