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

/**
 * Settings screen. It shows the crack sound state, a native ad and a row of action buttons, all
 * wired to one listener.
 */
public final class SettingsActivity extends SuperActivity {
    public static final int DEFAULT_STATE = 0;
    public SettingsBinding binding;

    @Override
    public final void onBackPressed() {
        // Back press is handed to the shared helper in SuperActivity rather than the default
        // finish.
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated detached, with no parent, and becomes the content view only after
        // every required child is found.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_settings, null, false);
        // i always holds the id looked up last, so the exception below names the first view that
        // was missing.
        int i = ViewIds.adView;
        FrameAdLayout frameAdLayout = (FrameAdLayout) ViewLookup.findChildViewById(i, inflate);
        if (frameAdLayout != null) {
            i = ViewIds.ivSoundOff;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(i, inflate);
            if (imageView != null) {
                i = ViewIds.ivSoundOn;
                ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(i, inflate);
                if (imageView2 != null) {
                    i = ViewIds.layoutToolbar;
                    View toolbarView = ViewLookup.findChildViewById(i, inflate);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        i = ViewIds.llBtnFeedback;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                        if (linearLayout != null) {
                            i = ViewIds.llBtnLanguage;
                            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                            if (linearLayout2 != null) {
                                i = ViewIds.llBtnPrivacyPolicy;
                                LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                                if (linearLayout3 != null) {
                                    i = ViewIds.llBtnRateApp;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                                    if (linearLayout4 != null) {
                                        i = ViewIds.llBtnShareApp;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                                        if (linearLayout5 != null) {
                                            // This is reached only when all nine views were found,
                                            // so every binding field is non-null.
                                            this.binding = new SettingsBinding((LinearLayout) inflate, frameAdLayout, imageView, imageView2, toolbarBinding, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
                                            setContentView(this.binding.root);
                                            // Mode 0 is MODE_PRIVATE. The file name and key must
                                            // match wherever the sound flag is written.
                                            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", 0);
                                            KotlinIntrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                            // With no stored value, sound counts as on.
                                            boolean soundEnabled = sharedPreferences.getBoolean("crack_effect_sound", true);
                                            ImageView imageView3 = this.binding.ivSoundOff;
                                            // 8 is GONE and 0 is VISIBLE, so exactly one of the
                                            // two sound icons is shown.
                                            setVisibility(imageView3, soundEnabled ? 8 : 0);
                                            ImageView imageView4 = this.binding.ivSoundOn;
                                            setVisibility(imageView4, soundEnabled ? 0 : 8);
                                            ImageView imageView5 = this.binding.toolbar.actionButton;
                                            // 4 is INVISIBLE, so the unused action icon still
                                            // takes up its space in the toolbar.
                                            setVisibility(imageView5, 4);
                                            this.binding.toolbar.title.setText(ResourceIds.button_settings);
                                            FrameAdLayout frameAdLayout2 = this.binding.adView;
                                            displayNativeMediumAdToView(frameAdLayout2);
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
        // Reached only when a lookup returned null. Views after the missing one are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
