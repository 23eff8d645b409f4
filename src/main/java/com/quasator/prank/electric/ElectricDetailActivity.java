/*
 * Shows one electric effect chosen elsewhere, taken from the "extra_electric" parcelable in the
 * launching intent. If that extra is absent the activity closes at once. Otherwise it inflates the
 * layout, confirms that every required child view exists, and builds a ScreenBinding from them. It
 * then loads the detail's image with Glide, shows a banner ad, wires three click listeners and may
 * show a tip dialog. detail is set before any view is built, and binding is set before any step
 * that reads it. showTipDialog shows the dialog automatically only while the "tip_electric"
 * preference is on, and a TRUE argument skips that check.
 */
package com.quasator.prank.electric;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.fragment.app.DialogFragment;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.model.ElectricDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import unnamed.ElectricTipDialog;
import unnamed.IntentCompatHelper;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.Reflection;
import unnamed.ScreenBinding;
import unnamed.ScreenClickListener;
import unnamed.Styles;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class ElectricDetailActivity extends SuperActivity {
    public static final int DEFAULT_FLAGS;
    public ScreenBinding binding;
    public ElectricDetail detail;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onBackPressed() {
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ElectricDetail electricDetail = null;
        super.onCreate(savedInstanceState);
        // The read splits at API 33, the level where the untyped getParcelableExtra is deprecated
        // in favour of a class-checked overload; both branches leave electricDetail null when
        // there is no intent or no extra.
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = getIntent();
            if (intent != null) electricDetail = (ElectricDetail) IntentCompatHelper.readElectricDetail(intent);
        } else {
            Intent intent2 = getIntent();
            if (intent2 != null) electricDetail = intent2.getParcelableExtra("extra_electric");
        }
        detail = electricDetail;
        // A null detail ends the activity before anything is inflated, so no later step has to
        // deal with a missing detail.
        if (electricDetail == null) {
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(LayoutIds.activity_electric_detail, null, false);
        // missingId always holds the id being looked up. When a lookup returns null the nested ifs
        // fall through to the throw at the end with that id still set. For example, if adView is
        // found but btnElectric is not, the message names btnElectric.
        int missingId = ViewIds.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(missingId, view);
        if (adView != null) {
            missingId = ViewIds.btnElectric;
            TextView btnElectric = (TextView) ViewLookup.findChildViewById(missingId, view);
            if (btnElectric != null) {
                missingId = ViewIds.ivImageView;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(missingId, view);
                if (imageView != null) {
                    missingId = ViewIds.layoutToolbar;
                    View toolbarView = ViewLookup.findChildViewById(missingId, view);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        // The inflated root is cast to LinearLayout, so the layout's root must be
                        // a LinearLayout or this throws ClassCastException.
                        binding = new ScreenBinding((LinearLayout) view, adView, btnElectric, imageView, toolbar, 2);
                        setContentView((LinearLayout) binding.root);
                        hideSystemBars();
                        ElectricDetail current = detail;
                        if (current != null) {
                            // The image is loaded from the detail's drawable resource id, and
                            // Glide's request is tied to this activity's lifecycle.
                            RequestBuilder<Drawable> request = Glide.with(this).asDrawable().load(current.drawableImageId);
                            ScreenBinding binding1 = binding;
                            if (binding1 == null) {
                                // If binding were null this branch ends in an exception: the
                                // helper is named for an uninitialized property, and throw null
                                // raises a NullPointerException if it returns.
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            request.into((ImageView) binding1.imageView);
                            ScreenBinding binding2 = binding;
                            if (binding2 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameAdLayout mNativeAdView = (FrameAdLayout) binding2.adView;
                            KotlinIntrinsics.checkNotNullExpressionValue(mNativeAdView, "adView");
                            // The ad is shown only inside the non-null detail branch, after the
                            // image request has been set up.
                            showBannerAd(mNativeAdView);
                        }
                        ScreenBinding binding3 = binding;
                        if (binding3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ToolbarBinding) binding3.toolbar).backButton.setOnClickListener(new ScreenClickListener(this, 0));
                        ScreenBinding binding4 = binding;
                        if (binding4 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ToolbarBinding) binding4.toolbar).actionButton.setOnClickListener(new ScreenClickListener(this, 1));
                        ScreenBinding binding5 = binding;
                        if (binding5 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtil.setOnClickListener((TextView) binding5.actionButton, new ScreenClickListener(this, 2), 0.98f);
                        // FALSE sends the call through the preference check, so the tip appears on
                        // entry only while "tip_electric" is on.
                        showTipDialog(Boolean.FALSE);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shown on request, or automatically while the "tip_electric" preference is on.
    public final void showTipDialog(Boolean fromButton) {
        // Only Boolean.TRUE skips the preference check; null and FALSE both read "tip_electric".
        if (!KotlinIntrinsics.areEqual(fromButton, Boolean.TRUE)) {
            Context contextApplicationContext = getApplicationContext();
            KotlinIntrinsics.checkNotNullExpressionValue(contextApplicationContext, "getApplicationContext(...)");
            SharedPreferences sharedPreferences = contextApplicationContext.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            KotlinIntrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing key defaults to true, so the tip shows until something writes false under
            // that key in "MyAppPreferences".
            if (!sharedPreferences.getBoolean("tip_electric", true)) {
                return;
            }
        }
        DialogFragment tipDialog = new ElectricTipDialog();
        tipDialog.setStyle(DialogFragment.STYLE_NO_TITLE, Styles.my_dialog);
        // The fragment tag is the dialog's simple class name, "ElectricTipDialog".
        tipDialog.show(getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(ElectricTipDialog.class).getSimpleName());
    }
}
