/*
 * Builds the settings screen: it inflates the layout, looks up each required child view in a fixed
 * order, and only when all of them are present wraps them in a SettingsBinding and makes its root
 * the content view. It then reads the stored sound flag to pick which sound icon is visible, hides
 * the toolbar's action button, sets the title, shows a native ad in the ad container and gives
 * every button the same click listener. A missing view ends onCreate with a NullPointerException
 * that names that view's resource.
 */
package com.quasator.prank.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.quasator.prank.main.SuperActivity;

import unnamed.ActionClickListener;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.SettingsBinding;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class SettingsActivity extends SuperActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreate has found every required view; it is assigned once there and used for
     * every later view access.
     */
    public SettingsBinding binding;

    @Override
    public final void onBackPressed() {
        // Back presses go to the inherited finishActivityOnBackPress instead of calling
        // super.onBackPressed.
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so nothing is shown until setContentView
        // runs below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_settings, null, false);
        // viewId always holds the id looked up last, so the exception below names the first view
        // that was missing.
        int viewId = ViewIds.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(viewId, view);
        // Each nested check falls through to the throw at the end when its lookup returns null, so
        // the binding is built only if all nine views exist.
        if (adView != null) {
            viewId = ViewIds.ivSoundOff;
            ImageView ivSoundOff = (ImageView) ViewLookup.findChildViewById(viewId, view);
            if (ivSoundOff != null) {
                viewId = ViewIds.ivSoundOn;
                ImageView ivSoundOn = (ImageView) ViewLookup.findChildViewById(viewId, view);
                if (ivSoundOn != null) {
                    viewId = ViewIds.layoutToolbar;
                    View toolbarView = ViewLookup.findChildViewById(viewId, view);
                    if (toolbarView != null) {
                        // The toolbar's inner views are reached through its own binding, which
                        // supplies the title and the back and action buttons used below.
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        viewId = ViewIds.llBtnFeedback;
                        LinearLayout llBtnFeedback = (LinearLayout) ViewLookup.findChildViewById(viewId, view);
                        if (llBtnFeedback != null) {
                            viewId = ViewIds.llBtnLanguage;
                            LinearLayout llBtnLanguage = (LinearLayout) ViewLookup.findChildViewById(viewId, view);
                            if (llBtnLanguage != null) {
                                viewId = ViewIds.llBtnPrivacyPolicy;
                                LinearLayout llBtnPrivacyPolicy = (LinearLayout) ViewLookup.findChildViewById(viewId, view);
                                if (llBtnPrivacyPolicy != null) {
                                    viewId = ViewIds.llBtnRateApp;
                                    LinearLayout llBtnRateApp = (LinearLayout) ViewLookup.findChildViewById(viewId, view);
                                    if (llBtnRateApp != null) {
                                        viewId = ViewIds.llBtnShareApp;
                                        LinearLayout llBtnShareApp = (LinearLayout) ViewLookup.findChildViewById(viewId, view);
                                        if (llBtnShareApp != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // layout's root must be one or this cast throws.
                                            this.binding = new SettingsBinding((LinearLayout) view, adView, ivSoundOff, ivSoundOn, toolbar, llBtnFeedback, llBtnLanguage, llBtnPrivacyPolicy, llBtnRateApp, llBtnShareApp);
                                            // Must follow the binding, because the content view is
                                            // the binding's root.
                                            setContentView(this.binding.root);
                                            // The file name and key must
                                            // match wherever the sound flag is written.
                                            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", MODE_PRIVATE);
                                            KotlinIntrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                            // A missing key reads as true, so sound counts as on
                                            // until false has been stored.
                                            boolean soundEnabled = sharedPreferences.getBoolean("crack_effect_sound", true);
                                            // Exactly one of the two sound icons is shown.
                                            setVisibility(this.binding.ivSoundOff, soundEnabled ? View.GONE : View.VISIBLE);
                                            setVisibility(this.binding.ivSoundOn, soundEnabled ? View.VISIBLE : View.GONE);
                                            // The unused action icon is invisible, so it still
                                            // takes up its space in the toolbar.
                                            setVisibility(this.binding.toolbar.actionButton, View.INVISIBLE);
                                            this.binding.toolbar.title.setText(ResourceIds.button_settings);
                                            // The bound ad container is handed to the inherited ad
                                            // display method.
                                            displayNativeMediumAdToView(this.binding.adView);
                                            // One listener handles every button on this screen.
                                            ActionClickListener actionClickListener = new ActionClickListener(this, 9);
                                            this.binding.toolbar.backButton.setOnClickListener(actionClickListener);
                                            this.binding.ivSoundOff.setOnClickListener(actionClickListener);
                                            this.binding.ivSoundOn.setOnClickListener(actionClickListener);
                                            this.binding.llBtnLanguage.setOnClickListener(actionClickListener);
                                            this.binding.llBtnFeedback.setOnClickListener(actionClickListener);
                                            this.binding.llBtnShareApp.setOnClickListener(actionClickListener);
                                            this.binding.llBtnRateApp.setOnClickListener(actionClickListener);
                                            this.binding.llBtnPrivacyPolicy.setOnClickListener(actionClickListener);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
