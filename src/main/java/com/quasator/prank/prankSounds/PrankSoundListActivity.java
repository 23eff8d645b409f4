/*
 * Builds the prank sound list screen by binding its views by hand, wiring a RecyclerView adapter,
 * showing an ad and asking the shared PrankViewModel for sound categories. onCreate binds the
 * views, sets up the toolbar, adapter and ad, registers ListLoadedCallback on the view model's
 * categoryItemsState, then calls fetchSounds. fetchSounds shows the progress bar, hides the
 * no-data text and starts the fetch; the same method is reused as the retry action on the no-data
 * text. Item taps go through SoundItemClickListener to an interstitial ad and then to the detail
 * screen.
 */
package com.quasator.prank.prankSounds;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.viewmodels.PrankViewModel;

import java.util.ArrayList;

import unnamed.CreationExtrasProvider;
import unnamed.ActivityProducer;
import unnamed.BannerAdOptions;
import unnamed.Reflection;
import unnamed.ViewModelLazy;
import unnamed.ObserverWrapper;
import unnamed.PrankSoundListBinding;
import unnamed.ResourceIds;
import unnamed.LayoutIds;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;

/**
 * The list of prank sound
 */
public final class PrankSoundListActivity extends SuperActivity {

    /**
     * Set in onCreate once all required views are found; fetchSounds and showProgress read it, so
     * they must not run before onCreate has set it.
     */
    public PrankSoundListBinding binding;
    public SoundListAdapter adapter;
    /**
     * The view model is resolved lazily through getValue, so the PrankViewModel instance is
     * obtained on first use in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrankViewModel.class), new ActivityProducer(this, 7), new ActivityProducer(this, 6), new CreationExtrasProvider(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Instantiate view binding class
        View view = getLayoutInflater().inflate(LayoutIds.activity_prank_sound_list, null, false);
        // viewId is updated before each lookup, so when a lookup fails, the error at the end names
        // the view that was missing.
        int viewId = ViewIds.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(viewId, view);
        if (adView != null) {
            viewId = ViewIds.layoutToolbar;
            View toolbarView = ViewLookup.findChildViewById(viewId, view);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                viewId = ViewIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(viewId, view);
                if (progressBar != null) {
                    viewId = ViewIds.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(viewId, view);
                    if (recyclerView != null) {
                        viewId = ViewIds.tvNoData;
                        TextView tvNoData = (TextView) ViewLookup.findChildViewById(viewId, view);
                        if (tvNoData != null) {
                            // Reached only when the ad view, toolbar, progress bar, recycler view
                            // and no-data text were all found.
                            binding = new PrankSoundListBinding((LinearLayout) view, adView, toolbar, progressBar, recyclerView, tvNoData);
                            setContentView((LinearLayout) binding.root);

                            hideSystemBars();

                            // Hides the toolbar action icon
                            ((ToolbarBinding) binding.layoutToolbar).actionButton.setVisibility(View.INVISIBLE);
                            // Sets the text of toolbar
                            ((ToolbarBinding) binding.layoutToolbar).title.setText(ResourceIds.label_funny_sound);

                            // Sets SoundItemClickListener to the adapter list
                            adapter = new SoundListAdapter(this, new ArrayList<>());
                            // The click listener keeps a reference to this activity, so a tapped
                            // category can trigger the ad and then the detail screen.
                            adapter.setOnItemClickListener(new SoundItemClickListener(this));

                            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                            // Sets the adapter to the recycler view
                            ((RecyclerView) binding.recyclerView).setLayoutManager(new WrapGridLayoutManager(this, 3));
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                            // Shows a collapsible banner when enabled, otherwise a native medium ad
                            if (isCollapsibleBanner()) {
                                // The banner goes into the ad layout's monetize view, while the
                                // native ad in the else branch is given the whole ad layout.
                                ViewGroup monetizeView = ((FrameAdLayout) binding.adView).getMonetizeView();
                                BannerAdOptions options = new BannerAdOptions();
                                options.adaptive = true;
                                options.collapsibleType = 2;
                                options.sticky = true;
                                options.collapsible = true;
                                displayBannerAdToView(monetizeView, options);
                            } else {
                                displayNativeMediumAdToView((FrameAdLayout) binding.adView);
                            }

                            // Back button callback
                            ((ToolbarBinding) binding.layoutToolbar).backButton.setOnClickListener(v -> finishActivityOnBackPress());

                            // Retry button callback
                            ((TextView) binding.tvNoData).setOnClickListener(v -> {
                                // Retrying reruns the full fetch, which again shows the progress
                                // bar and hides this text.
                                fetchSounds();
                            });

                            // Register the sounds data loaded stream
                            PrankViewModel value = (PrankViewModel) viewModel.getValue();
                            // Each value emitted is passed through the wrapper to
                            // ListLoadedCallback, which posts the list back to this activity
                            // through postSync.
                            value.categoryItemsState.observe(this, new ObserverWrapper(2, new ListLoadedCallback(this)));

                            // The first fetch starts only after the observer is in place, so its
                            // result has a listener to reach.
                            fetchSounds();
                            return;
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, and the screen is not built.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void fetchSounds() {
        // The loading state is set first, before the view model call starts the load.
        showProgress();

        ((PrankViewModel) viewModel.getValue()).fetchData(null);
    }

    // Shows progressbar
    private void showProgress() {
        setVisibility((ProgressBar) binding.progressBar, View.VISIBLE);

        // Hide the failed message
        setVisibility((TextView) binding.tvNoData, View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // The system back button takes the same path as the toolbar back button.
        finishActivityOnBackPress();
    }

    public static final int DEFAULT_VALUE = 0;

}
