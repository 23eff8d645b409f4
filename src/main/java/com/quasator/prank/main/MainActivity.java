/*
 * The home screen. onCreate binds seven required views, picks the home ad format from the
 * "AD_HOME_TYPE" A/B value, gives the four buttons one shared click listener, and opens
 * EffectListActivity when launched with the "action_remove_crack_effect" action. The result
 * launcher is registered once in the constructor, and its results go to an ActivityCallback for
 * this activity. Back press shows the promo-app dialog, the exit ad dialog, or a rating dialog.
 * The choice depends on the promo state, isRemoveShimmer, a remote config flag, and a random draw
 * weighted by the rating stored for the installed version.
 */
package com.quasator.prank.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.widget.layout.UIFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.smartratingdialog.SmartAppRatingDialog;
import com.quasator.prank.crackEffects.EffectListActivity;

import java.util.Date;
import java.util.Random;

import unnamed.ActionClickListener;
import unnamed.ActivityCallback;
import unnamed.AdRequestConfig;
import unnamed.AppConfig;
import unnamed.AppResultContract;
import unnamed.AppResultLauncher;
import unnamed.BannerConfig;
import unnamed.ConfigUtil;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.MainBinding;
import unnamed.RatingConfig;
import unnamed.ResourceIds;
import unnamed.ScreenUtil;
import unnamed.StringUtils;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class MainActivity extends SuperActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Final and assigned in the constructor, so each instance registers exactly one launcher.
     */
    public final AppResultLauncher appResultLauncher;

    public MainBinding binding;

    public MainActivity() {
        // The same ActivityCallback type also handles the rating dialog's callback in
        // onBackPressed.
        AppResultLauncher launcher = registerForAppActivityResult(new AppResultContract(), new ActivityCallback(this));
        KotlinIntrinsics.checkNotNullExpressionValue(launcher, "registerForAppActivityResult(...)");
        this.appResultLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // This follows the same lookup pattern as IntroActivity: viewId tracks the current lookup,
        // so the exception after the nested checks names the first missing view.
        View activityMain = getLayoutInflater().inflate(LayoutIds.activity_main, null, false);
        int viewId = ViewIds.adBottomView;
        UIFrameLayout adBottomView = (UIFrameLayout) ViewLookup.findChildViewById(viewId, activityMain);
        if (adBottomView != null) {
            viewId = ViewIds.adView;
            FrameAdLayout adViewLayout = (FrameAdLayout) ViewLookup.findChildViewById(viewId, activityMain);
            if (adViewLayout != null) {
                viewId = ViewIds.btnBrokenEffect;
                ImageView btnBrokenEffect = (ImageView) ViewLookup.findChildViewById(viewId, activityMain);
                if (btnBrokenEffect != null) {
                    viewId = ViewIds.btnElectric;
                    ImageView btnElectric = (ImageView) ViewLookup.findChildViewById(viewId, activityMain);
                    if (btnElectric != null) {
                        viewId = ViewIds.btnFunnySound;
                        ImageView btnFunnySound = (ImageView) ViewLookup.findChildViewById(viewId, activityMain);
                        if (btnFunnySound != null) {
                            viewId = ViewIds.btnSettings;
                            ImageView btnSettings = (ImageView) ViewLookup.findChildViewById(viewId, activityMain);
                            if (btnSettings != null) {
                                viewId = ViewIds.ivLogo;
                                ImageView ivLogo = (ImageView) ViewLookup.findChildViewById(viewId, activityMain);
                                if (ivLogo != null) {
                                    // Created only when all seven views were found; the root is
                                    // cast to ConstraintLayout.
                                    this.binding = new MainBinding((ConstraintLayout) activityMain, adBottomView, adViewLayout, btnBrokenEffect, btnElectric, btnFunnySound, btnSettings, ivLogo);
                                    this.setContentView(this.binding.rootView);
                                    this.hideSystemBars();
                                    // The default 0 falls to the default branch (a custom native
                                    // ad). A value of 1 puts a width-sized banner inside the ad
                                    // view's monetize container, and 2 puts a styled, bordered
                                    // banner directly in the ad view.
                                    switch (this.getAbTesting("AD_HOME_TYPE", INITIAL_VALUE))
                                    {
                                        case 2:
                                            // Refresh stays disabled unless the
                                            // "AD_HOME_AUTO_REFRESH" A/B flag is true; that flag
                                            // defaults to false.
                                            boolean autoRefresh = this.getAbTesting("AD_HOME_AUTO_REFRESH", false);
                                            
                                            AdRequestConfig adConfig = new AdRequestConfig();
                                            adConfig.enabled = true;
                                            adConfig.style = 2;
                                            adConfig.showBorder = true;
                                            adConfig.disableRefresh = !autoRefresh;
                                            displayBannerAdToView(this.binding.adView, adConfig);
                                            break;
                                        case 1:
                                            int screenWidth = ScreenUtil.getWidth(this);
                                            // 32dp is converted to pixels with rounding; at
                                            // density 2.75, 32 × 2.75 + 0.5 = 88.5, which
                                            // truncates to 88.
                                            int marginPx = (int) ((32.0f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
                                            // Use the width minus a 32dp margin only if at least 250 remains
                                            int adWidth = 0;
                                            // The && short-circuits, so the margin is subtracted
                                            // only when the screen is at least 250 wide. Width
                                            // 1080 with an 88 margin gives adWidth 992, while
                                            // width 300 gives 212, which is under 250, so adWidth
                                            // stays 0.
                                            if (screenWidth >= 250 && (screenWidth -= marginPx) >= 250)
                                            {
                                                adWidth = screenWidth;
                                            }
                                            
                                            // Case 1 passes the inner monetize container, whereas
                                            // case 2 passes the FrameAdLayout itself.
                                            ViewGroup monetizeView = this.binding.adView.getMonetizeView();
                                            
                                            BannerConfig bannerConfig = new BannerConfig();
                                            bannerConfig.adWidth = adWidth;
                                            bannerConfig.enabled = true;
                                            displayBannerAdToView(monetizeView, bannerConfig);
                                            break;
                                        default:
                                            this.displayCustomNativeAdToView(this.binding.adView);
                                    }
                                    // One listener instance with selector 6 is shared by all four
                                    // buttons, and each gets the same 0.98f argument.
                                    ActionClickListener mainClickListener= new ActionClickListener(this, 6);
                                    ViewUtil.setOnClickListener(this.binding.btnBrokenEffect, mainClickListener, 0.98f);
                                    ViewUtil.setOnClickListener(this.binding.btnFunnySound, mainClickListener, 0.98f);
                                    ViewUtil.setOnClickListener(this.binding.btnSettings, mainClickListener, 0.98f);
                                    ViewUtil.setOnClickListener(this.binding.btnElectric, mainClickListener, 0.98f);
                                    this.executeTaskUpdateConfig();
                                    this.checkAppUpdate();
                                    Intent intent = this.getIntent();
                                    // The action may be null, and StringUtils.equals is given it
                                    // directly. EffectListActivity is started on top of this
                                    // screen, which stays in the back stack.
                                    if (StringUtils.equals("action_remove_crack_effect", intent != null ? intent.getAction() : null)) {
                                        this.startActivity(new Intent(this, EffectListActivity.class));
                                    }
                                    this.executeTaskUpdateConfig();
                                    this.checkAppUpdate();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = activityMain.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does not close this activity directly;
        // every path tries to show a dialog instead.
        if (this.isPromoApp()) {
            this.showDialogPromoApp();
        } else {
            // When isRemoveShimmer() is true, the random draw is skipped and the rating dialog is
            // always attempted.
            if (!this.isRemoveShimmer()) {
                boolean needShowRateApp = false;
                // "SHOW_POPUP_RATING" defaults to true; when it is false, needShowRateApp stays
                // false and the exit ad dialog is shown.
                if (ConfigUtil.getBoolean(this, "SHOW_POPUP_RATING", true)) {
                    Random random = new Random();
                    int savedRating = INITIAL_VALUE;
                    try {
                        // The rating is read under a key tied to the version code, such as
                        // "app_rating_v42". If that value is 0 or less, the unversioned
                        // "app_rating" key is read instead.
                        SharedPreferences prefs = this.getSharedPreferences("smart_app_rating", MODE_PRIVATE);
                        long versionCode = INITIAL_VALUE;
                        try {
                            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                            if (packageInfo != null) {
                                // getLongVersionCode is used from API 28 (P) upward and the int
                                // field below it; if the package lookup throws, versionCode stays
                                // 0 and the key becomes "app_rating_v0".
                                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                        ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode;
                            }
                        } catch (Throwable ignored) {
                        }
                        savedRating = prefs.getInt("app_rating_v" + versionCode, 0);
                        if (savedRating <= 0) {
                            savedRating = prefs.getInt("app_rating", 0);
                        }
                    } catch (Throwable ignored) {
                    }
                    // The higher the stored rating, the less often the rating dialog is shown
                    if (savedRating >= 4) {
                        // nextInt(100) % 10 == 0 holds for 0, 10, …, 90, which is 10 of the 100
                        // values, a 10% chance. The branches below give 25% with %4 and 50% with
                        // %2.
                        needShowRateApp = random.nextInt(100) % 10 == 0;
                    } else if (savedRating > 0) {
                        needShowRateApp = random.nextInt(100) % 4 == 0;
                    } else {
                        needShowRateApp = random.nextInt(100) % 2 == 0;
                    }
                }
                if (!needShowRateApp) {
                    showExitAdDialog();
                    return;
                }
            }

            try {
                // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
                // AP_FEEDBACK string resource.
                String destEmail = TextUtils.isEmpty(AppConfig.feedbackAddress) ? this.getString(ResourceIds.AP_FEEDBACK) : AppConfig.feedbackAddress;
                String appName = this.getString(ResourceIds.app_name);
                // The message combines the app name, a version label, the device model, the OS
                // release and the current date's toString.
                String subject = appName + " (1.4.1): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + new Date();
                RatingConfig ratingConfig = new RatingConfig(this);
                ratingConfig.appId = 11L;
                ratingConfig.email = destEmail;
                ratingConfig.mode = 1;
                ratingConfig.message = subject;
                ratingConfig.showTitle = true;
                ratingConfig.callback = new ActivityCallback(this);
                ratingConfig.cancelable = true;
                // The dialog is themed with the config's themeResId, and its config is assigned
                // before show().
                SmartAppRatingDialog ratingDialog = new SmartAppRatingDialog(this, ratingConfig.themeResId);
                ratingDialog.config = ratingConfig;
                ratingDialog.show();
            } catch (Throwable ex) {
                // Any failure while building or showing the rating dialog falls back to the exit
                // ad dialog, after setHideNavigationBar(true).
                this.setHideNavigationBar(true);
                this.showExitAdDialog();
            }
        }
    }
}
