/*
 * A base for IntroActivity and MainActivity on top of AppOpenAdActivity. It adds a locale-wrapped
 * base context, a helper that hides the system bars, and showBannerAd, which picks an ad format
 * from the "AD_BANNER_TYPE" A/B value. The locale check matches PrankApplication's, so each
 * activity's resources follow AppLanguageUtil's language whenever isLanguage is true.
 */
package com.quasator.prank.main;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;
import androidx.appcompat.mad.widget.FrameAdLayout;

import unnamed.AdRequestConfig;
import unnamed.BannerConfig;
import unnamed.KotlinIntrinsics;
import unnamed.WindowHelper;

public class SuperActivity extends AppOpenAdActivity {
    /**
     * Declared final, so subclasses cannot replace the locale wrapping.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        KotlinIntrinsics.checkNotNullParameter(newBase, "newBase");
        if (AppLanguageUtil.isLanguage(newBase)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(newBase, AppLanguageUtil.getLanguage(newBase)));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final void logEvent(String message) {
        super.logEvent(message);
    }

    /**
     * Returns without doing anything when the activity has no window.
     */
    public final void hideSystemBars() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        View view = window.getDecorView();
        KotlinIntrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");

        // On API 30 and above, WindowInsetsController is used; if any step there throws, the
        // flag-based call used below API 30 is applied instead.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                WindowHelper.prepare(window);
                WindowInsetsController windowInsetsController = window.getInsetsController();
                if (windowInsetsController != null) {
                    // This path hides only the navigation bars, whereas the flag path sets both
                    // HIDE_NAVIGATION and FULLSCREEN.
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    WindowHelper.restore(windowInsetsController);
                }
            } catch (Throwable th) {
                // SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public final void showBannerAd(FrameAdLayout adView) {
        // The default 0 and any unlisted value give a medium native ad. A value of 1 gives a
        // default BannerConfig in the monetize container, and 3 gives a custom native ad. A value
        // of 2 gives a styled banner with refresh always disabled, unlike MainActivity, where an
        // A/B flag can enable refresh.
        switch (this.getAbTesting("AD_BANNER_TYPE", 0)) {
            case 1: {
                BannerConfig bannerConfig = new BannerConfig();
                ViewGroup viewGroup = adView.getMonetizeView();
                this.displayBannerAdToView(viewGroup, bannerConfig);
                break;
            }
            case 2: {
                AdRequestConfig adRequestConfig = new AdRequestConfig();
                adRequestConfig.enabled = true;
                adRequestConfig.style = 2;
                adRequestConfig.showBorder = true;
                adRequestConfig.disableRefresh = true;
                this.displayBannerAdToView(adView, adRequestConfig);
                break;
            }
            case 3: {
                this.displayCustomNativeAdToView(adView);
                break;
            }
            default: {
                this.displayNativeMediumAdToView(adView);
            }
        }
    }
}
