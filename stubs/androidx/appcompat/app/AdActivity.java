// Stand-in for the ad/monetisation SDK's activity base class (outside code, not rebuilt). It shows
// no ads: ad slots are hidden, interstitials close at once, A/B values are their defaults, there is
// no promo and no remote config; analytics go to the FirebaseAnalytics stand-in.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdEnum;
import unnamed.AdRequestConfig;
import unnamed.AppResultContract;
import unnamed.AppResultLauncher;
import unnamed.BannerAdOptions;
import unnamed.BannerConfig;
import unnamed.InterstitialAdListener;
import unnamed.NativeAdConfig;

/**
 * Activity base of the ad SDK: ad slots, interstitials, A/B values, analytics and small helpers.
 */
public class AdActivity extends FragmentActivity {
    /** Preferences of the SDK; "intro_screen" is set once the intro has been seen. */
    public static final String PREFS = "ad_sdk";

    public boolean enableFirebaseTracking() {
        return true;
    }

    public void logEvent(String name) {
        if (enableFirebaseTracking()) {
            FirebaseAnalytics.getInstance(this).logEvent(name, new Bundle());
        }
    }

    public int getAbTesting(String key, int defaultValue) {
        return defaultValue;
    }

    public boolean getAbTesting(String key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean isCollapsibleBanner() {
        return false;
    }

    public boolean isRemoveShimmer() {
        return false;
    }

    public boolean isPromoApp() {
        return false;
    }

    public void showDialogPromoApp() {
    }

    public void executeTaskUpdateConfig() {
    }

    // No ad fills a slot, so each one is hidden.
    public void displayBannerAdToView(ViewGroup view, BannerConfig config) {
        setVisibility(view, View.GONE);
    }

    public void displayBannerAdToView(ViewGroup view, AdRequestConfig config) {
        setVisibility(view, View.GONE);
    }

    public void displayBannerAdToView(ViewGroup view, BannerAdOptions options) {
        setVisibility(view, View.GONE);
    }

    public void displayBannerAdToView(ViewGroup view, NativeAdConfig config) {
        setVisibility(view, View.GONE);
    }

    public void displayNativeMediumAdToView(FrameAdLayout adLayout) {
        adLayout.c();
    }

    public void displayCustomNativeAdToView(FrameAdLayout adLayout) {
        adLayout.c();
    }

    // No interstitial is shown, so the listener hears at once that it closed.
    public void showRandomInterstitialAd(InterstitialAdListener listener) {
        listener.onIAdClosed(AdEnum.INTERSTITIAL);
    }

    public void showForceInterstitialAd(InterstitialAdListener listener) {
        listener.onIAdClosed(AdEnum.INTERSTITIAL);
    }

    public void finishActivityOnBackPress() {
        finish();
    }

    public void finishActivityOnBackButton() {
        finish();
    }

    /**
     * A plain exit dialog: exit finishes the activity, cancel keeps it.
     */
    public void showExitAdDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Exit the app?")
                .setPositiveButton("Exit", (dialog, which) -> finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void setHideNavigationBar(boolean hide) {
        getWindow().getDecorView().setSystemUiVisibility(
                hide ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
    }

    public void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void postSync(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public boolean isIntroScreen() {
        return getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean("intro_screen", false);
    }

    public void setIntroScreen() {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean("intro_screen", true).apply();
    }

    public AppResultLauncher registerForAppActivityResult(AppResultContract contract, ActivityResultCallback callback) {
        return new AppResultLauncher(registerForActivityResult(contract, callback));
    }
}
