/*
 * Shows the detail screen for one prank passed as JSON in the "extra_prank" intent extra. onCreate
 * parses the prank, inflates and checks the layout, sets the title and preview image, wires the
 * buttons, and fetches the prank source as a file with Glide while a progress bar is visible. The
 * start mode lives in a view model reached through viewModelLazy, and its startPrankState is
 * observed here. When every permission in request 1001 is granted, startPrankService sends
 * FloatingWindowService a stop action as needed, then takes either the touch path, a delayed
 * action, or the shake path, ShakeDetectionService, sending the user to the home screen.
 */
package com.quasator.prank.crackEffects.crackEffectDetail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.model.PrankItems;
import com.quasator.prank.service.FloatingWindowService;
import com.quasator.prank.service.ShakeDetectionService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.File;

import unnamed.ActivityProducer;
import unnamed.ActivityUtils;
import unnamed.AppResultContract;
import unnamed.ClickListener;
import unnamed.ContextUtils;
import unnamed.CreationExtrasProvider;
import unnamed.CrackEffectDetailBinding;
import unnamed.DelayedAction;
import unnamed.ImageLoadListener;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.ObserverWrapper;
import unnamed.PermissionUtils;
import unnamed.PrankType;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.ResultCallback;
import unnamed.StateObserver;
import unnamed.ToastUtils;
import unnamed.ViewCompatUtils;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewModelLazy;

public class PrankDetailActivity extends SuperActivity implements OnRequestPermissionsResultCallback {

    public static final int DEFAULT_FLAG;
    /**
     * Set in onCreate from the intent JSON and read later by the preview load, the source load and
     * the shake intent; each read throws an uninitialized-property exception if it is still null.
     */
    public PrankItems prankItems;
    /**
     * Assigned only after every required view is found; each later access rechecks it and throws
     * if it is null.
     */
    public CrackEffectDetailBinding binding;
    public boolean permissionPending;
    /**
     * Supplies PrankDetailViewModel through getViewModel, using producers and creation extras
     * built from this activity.
     */
    public final ViewModelLazy viewModelLazy;

    public PrankDetailActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 2);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrankDetailViewModel.class), new ActivityProducer(this, 3), factoryProducer, new CreationExtrasProvider(this, 1));
        // The result launcher is registered in the constructor because AndroidX requires
        // registration before the activity is started; the returned launcher is only null-checked,
        // not stored.
        KotlinIntrinsics.checkNotNullExpressionValue(this.registerForActivityResult(new AppResultContract(), new ResultCallback(this, 4)), "registerForActivityResult(...)");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isMissing = false;
        Intent intent = this.getIntent();
        String prankJson;
        if (intent != null) {
            prankJson = intent.getStringExtra("extra_prank");
        } else {
            prankJson = null;
        }

        // A null extra and an empty one take the same path: for "" the length is 0, so isMissing
        // becomes true just as it does for null.
        check: {
            if (prankJson != null) {
                if (prankJson.length() != 0) {
                    isMissing = false;
                    break check;
                }
            }

            isMissing = true;
        }

        if (isMissing) {
            // Without prank data the screen cannot be built, so the activity closes before
            // inflating anything.
            this.finish();
        } else {
            this.prankItems = ActivityUtils.parsePrank(prankJson);
            // Inflated without a parent, so the root is attached to the window only by
            // setContentView below.
            View root = this.getLayoutInflater().inflate(LayoutIds.activity_crack_effect_detail, null, false);
            // Holds the ID being looked up at each step, so after a break it still names the view
            // that was not found.
            int viewId;
            // Every required view must be present; the first missing one is reported by its resource name.
            bind: {
                viewId = ViewIds.adView;
                FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(viewId, root);
                if (adView == null) {
                    break bind;
                }
                viewId = ViewIds.bottomSheetCardView;
                FrameLayout bottomSheetCardView = (FrameLayout) ViewLookup.findChildViewById(viewId, root);
                if (bottomSheetCardView == null) {
                    break bind;
                }
                viewId = ViewIds.btBack;
                ImageView btBack = (ImageView) ViewLookup.findChildViewById(viewId, root);
                if (btBack == null) {
                    break bind;
                }
                viewId = ViewIds.btShakeActive;
                ConstraintLayout btShakeActive = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                if (btShakeActive == null) {
                    break bind;
                }
                viewId = ViewIds.btShakeInActive;
                ConstraintLayout btShakeInActive = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                if (btShakeInActive == null) {
                    break bind;
                }
                viewId = ViewIds.btStartPrank;
                ImageView btStartPrank = (ImageView) ViewLookup.findChildViewById(viewId, root);
                if (btStartPrank == null) {
                    break bind;
                }
                viewId = ViewIds.btTouchActive;
                ConstraintLayout btTouchActive = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                if (btTouchActive == null) {
                    break bind;
                }
                viewId = ViewIds.btTouchInActive;
                ConstraintLayout btTouchInActive = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                if (btTouchInActive == null) {
                    break bind;
                }
                viewId = ViewIds.ivPrankPreview;
                ImageView ivPrankPreview = (ImageView) ViewLookup.findChildViewById(viewId, root);
                if (ivPrankPreview == null) {
                    break bind;
                }
                viewId = ViewIds.ivShakeIcon;
                // The four icon views are checked for presence only; they are not passed to the
                // binding.
                if ((ImageView) ViewLookup.findChildViewById(viewId, root) == null) {
                    break bind;
                }
                viewId = ViewIds.ivShakeIconInActive;
                if ((ImageView) ViewLookup.findChildViewById(viewId, root) == null) {
                    break bind;
                }
                viewId = ViewIds.ivTouchIcon;
                if ((ImageView) ViewLookup.findChildViewById(viewId, root) == null) {
                    break bind;
                }
                viewId = ViewIds.ivTouchIconInActive;
                if ((ImageView) ViewLookup.findChildViewById(viewId, root) == null) {
                    break bind;
                }
                viewId = ViewIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(viewId, root);
                if (progressBar == null) {
                    break bind;
                }
                viewId = ViewIds.topView;
                FrameLayout topView = (FrameLayout) ViewLookup.findChildViewById(viewId, root);
                if (topView == null) {
                    break bind;
                }
                viewId = ViewIds.tvToolBarTitle;
                TextView tvToolBarTitle = (TextView) ViewLookup.findChildViewById(viewId, root);
                if (tvToolBarTitle == null) {
                    break bind;
                }

                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                this.binding = new CrackEffectDetailBinding(rootLayout, adView, bottomSheetCardView, btBack,
                        btShakeActive, btShakeInActive, btStartPrank, btTouchActive,
                        btTouchInActive, ivPrankPreview, progressBar, topView, tvToolBarTitle);
                this.setContentView(rootLayout);
                this.hideSystemBars();
                CrackEffectDetailBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                FrameAdLayout adLayout = currentBinding.adView;
                KotlinIntrinsics.checkNotNullExpressionValue(adLayout, "adView");
                this.showBannerAd(adLayout);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CharSequence title = this.getText(ResourceIds.broken_scre);
                currentBinding.tvToolBarTitle.setText(title);
                PrankDetailViewModel viewModel = this.getViewModel();
                // Observes the start mode for this activity's lifecycle; because the view model
                // sets a "touch" value in its constructor, the observer receives that value once
                // the activity becomes active.
                viewModel.startPrankState.observe(this, new ObserverWrapper(1, new StateObserver(this, 4)));
                // The preview is loaded as a drawable from the prank's image URL straight into
                // ivPrankPreview, with the request tied to this activity through Glide.with.
                RequestBuilder previewRequest = Glide.with(this).asDrawable();
                PrankItems prank = this.prankItems;
                if (prank == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("prankModel");
                    throw null;
                }

                RequestBuilder previewLoad = previewRequest.load(prank.getImageUrl());
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                previewLoad.into(currentBinding.ivPrankPreview);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The four buttons share one listener class, told apart by the integer passed with
                // it, 0 to 3.
                currentBinding.btBack.setOnClickListener(new ClickListener(this, 0));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.btTouchInActive.setOnClickListener(new ClickListener(this, 1));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.btShakeInActive.setOnClickListener(new ClickListener(this, 2));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Unlike the other buttons, btStartPrank gets its listener through ViewUtil
                // together with the value 0.98.
                ViewUtil.setOnClickListener(currentBinding.btStartPrank, new ClickListener(this, 3), 0.98F);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The progress bar is shown before the source load below
                // begins.
                this.setVisibility(currentBinding.progressBar, View.VISIBLE);

                // Load the prank source as a file, bypassing the memory cache, at full quality.
                RequestManager requestManager = Glide.with(this);
                // Requesting File makes Glide deliver a file on disk rather than a decoded image.
                RequestBuilder fileRequest = requestManager.as(File.class);

                // Skipping the memory cache means each visit fetches the file again rather than
                // reusing one held in memory.
                RequestBuilder cachedFileRequest = fileRequest.apply(RequestOptions.skipMemoryCacheOf(true));
                prank = this.prankItems;
                if (prank == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("prankModel");
                    throw null;
                }

                BaseRequestOptions sourceRequest = cachedFileRequest.load(prank.getSource());
                // 100 is the top of the 0 to 100 range accepted for compression quality.
                BaseRequestOptions qualityRequest = sourceRequest.set(BitmapEncoder.COMPRESSION_QUALITY, 100);
                DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                // ARGB_8888 is requested for both bitmap and GIF decoding, so neither falls back
                // to the lower-memory RGB_565 format.
                RequestBuilder formatRequest = (RequestBuilder) qualityRequest.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
                // The result goes to ImageLoadListener, built on this activity.
                formatRequest.into(new ImageLoadListener(this));
                // Returning here skips the missing-view throw, which is reached only through a
                // break in the bind block.
                return;
            }

            // For example, if btBack is absent, viewId still holds ViewIds.btBack and its resource
            // name is appended to the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

    }

    /**
     * Acts only on request code 1001 and only while the activity is active: it records whether a
     * rationale applies, then starts the prank if every permission was granted, or shows a toast
     * otherwise.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KotlinIntrinsics.checkNotNullParameter(permissions, "permissions");
        KotlinIntrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ActivityUtils.isActive(this) && requestCode == 1001) {
            boolean showedRationale;
            // Rationale checks exist from API 23 on; the loop keeps the first true result and
            // stops querying once it has one, and an exception leaves the flag at whatever it had
            // reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {
                showedRationale = false;

                try {
                    int count = permissions.length;

                    for (int index = 0; index < count; ++index) {
                        if (!showedRationale) {
                            showedRationale = ContextUtils.shouldShowRationale(this, permissions[index]);
                        }
                    }
                } catch (Throwable ignored) {
                }
            } else {
                showedRationale = false;
            }

            if (showedRationale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // The key is 'p' followed by every permission name in order, so permissions
                    // {"A", "B"} give "pAB"; it is then converted by
                    // PermissionUtils.toPreferenceKey and stored with value 1.
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append('p');

                    for (String permission : permissions) {
                        keyBuilder.append(permission);
                    }

                    String key = keyBuilder.toString();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    key = PermissionUtils.toPreferenceKey(key);
                    preferences.edit().putInt(key, 1).apply();
                } catch (Throwable ignored) {
                }
            }

            boolean allGranted;
            // An empty result array counts as not granted; otherwise the first entry that is not
            // PERMISSION_GRANTED ends the loop with false.
            if (grantResults.length >= 1) {
                allGranted = true;
                int count = grantResults.length;

                for (int index = 0; index < count; ++index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            } else {
                allGranted = false;
            }

            if (allGranted) {
                this.logEvent("user_granted_permission_notification");
                this.startPrankService();
                // After the prank starts, the user is sent to the home screen.
                ViewCompatUtils.goToHomeScreen(this);
            } else {
                // Any denial, including a partial one, ends with this toast and no prank.
                ToastUtils.showToast(ResourceIds.toast_notification_permission, this);
            }
        }

    }

    public final PrankDetailViewModel getViewModel() {
        return (PrankDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Picks the path from the view model's startPrank type: "touch" takes the first branch, and
     * any other value takes the shake branch.
     */
    public final void startPrankService() {
        this.logEvent("start_prank_service");
        PrankType startPrank = this.getViewModel().startPrank;
        if (startPrank == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("startPrank");
            throw null;
        }

        if (KotlinIntrinsics.areEqual(startPrank.type, "touch")) {
            this.logEvent("start_prank_touch_event");
            // With no floating window running, the delay stays 0; if one is running, a stop action
            // is sent first and the delay becomes 1000 ms, so the delayed action runs a second
            // after the stop request.
            long delay = 0L;
            if (FloatingWindowService.isRunning) {
                delay = 1000L;

                try {
                    Intent stopIntent = new Intent(this, FloatingWindowService.class);
                    stopIntent.setAction("action_stop_prank");
                    // A failure to send the stop action is swallowed, and the delayed action is
                    // still posted.
                    ContextUtils.startServiceCompat(this, stopIntent);
                } catch (Throwable ignored) {
                }
            }

            this.postDelayed(new DelayedAction(this, 16), delay);
        } else {
            this.logEvent("start_prank_shake_device");

            // The shake path sends the stop action without checking isRunning.
            try {
                Intent stopIntent = new Intent(this, FloatingWindowService.class);
                stopIntent.setAction("action_stop_prank");
                ContextUtils.startServiceCompat(this, stopIntent);
            } catch (Throwable ignored) {
            }

            try {
                Intent shakeIntent = new Intent(this, ShakeDetectionService.class);
                PrankType currentPrank = this.getViewModel().startPrank;
                if (currentPrank == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("startPrank");
                    throw null;
                }

                // The start mode and the prank go to ShakeDetectionService as JSON extras; if
                // anything in this block throws, the exception is swallowed and the jump to the
                // home screen is skipped as well.
                shakeIntent.putExtra("EXTRA_PRANK_START_WHEN", new Gson().toJson(currentPrank));
                PrankItems prank = this.prankItems;
                if (prank == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("prankModel");
                    throw null;
                }

                shakeIntent.putExtra("extra_prank", prank.toJson());
                ContextUtils.startServiceCompat(this, shakeIntent);
                ViewCompatUtils.goToHomeScreen(this);
            } catch (Throwable ignored) {
            }
        }

    }

    static {
        DEFAULT_FLAG = 0;
    }
}
