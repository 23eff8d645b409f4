/*
 * Shows the prank sounds fetched for one id passed in by the launching intent. onCreate inflates
 * the layout and checks that each required child view exists, then builds the binding. It reads
 * the "id" and "name" extras, puts the name in the toolbar and attaches the adapter to the
 * recycler view. It then places either a collapsible banner or a medium native ad. Finally it
 * observes PrankViewModel.detailItemsState and starts fetchData with the id. The progress bar
 * stays visible while a fetch is started and is hidden at once when there is no id.
 */
package com.quasator.prank.prankSounds.prankSoundDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.viewmodels.PrankViewModel;

import unnamed.ActionClickListener;
import unnamed.ActivityProducer;
import unnamed.BannerAdOptions;
import unnamed.CreationExtrasProvider;
import unnamed.ItemClickListener;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.ObserverWrapper;
import unnamed.PrankSoundAdapter;
import unnamed.PrankSoundDetailBinding;
import unnamed.Reflection;
import unnamed.ToolbarBinding;
import unnamed.ViewLookup;
import unnamed.ViewIds;
import unnamed.ViewModelLazy;
import unnamed.ViewModelObserver;

public final class PrankSoundDetailActivity extends SuperActivity {
    public static final int DEFAULT_POSITION = 0;
    public PrankSoundDetailBinding binding;
    public PrankSoundAdapter adapter;
    /**
     * Read from the intent's "id" extra. It stays null when there is no intent or no such extra,
     * and a null or empty value means fetchData is never called.
     */
    public String soundId;
    /**
     * Read from the intent's "name" extra and used only as the toolbar title, with no fallback
     * text when it is absent.
     */
    public String soundName;
    /**
     * Only the holder is built in the constructor. The PrankViewModel itself is first requested in
     * onCreate through getValue(), once to observe detailItemsState and once to start fetchData.
     */
    public final ViewModelLazy viewModelLazy;

    public PrankSoundDetailActivity() {
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrankViewModel.class), new ActivityProducer(this, 9), new ActivityProducer(this, 8), new CreationExtrasProvider(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through the SuperActivity helper instead of the default Activity
        // handling.
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false, so the root is a detached
        // LinearLayout until setContentView installs it.
        View view = getLayoutInflater().inflate(LayoutIds.activity_prank_sound_detail, null, false);
        int id = ViewIds.adView;
        // Required children are looked up one by one, and id is updated before each lookup. If a
        // lookup yields null, control drops out of the nested ifs to the end of onCreate, where id
        // still names that view. For example, with adView and layoutToolbar present but no
        // progressBar, the exception names progressBar.
        FrameAdLayout adLayout = (FrameAdLayout) ViewLookup.findChildViewById(id, view);
        if (adLayout != null) {
            id = ViewIds.layoutToolbar;
            View toolbarView = ViewLookup.findChildViewById(id, view);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                id = ViewIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, view);
                if (progressBar != null) {
                    id = ViewIds.recyclerView;
                    RecyclerView recyclerViewChild = (RecyclerView) ViewLookup.findChildViewById(id, view);
                    if (recyclerViewChild != null) {
                        // binding must be assigned before anything below, since every later step
                        // reads this.binding.
                        this.binding = new PrankSoundDetailBinding((LinearLayout) view, adLayout, toolbar, progressBar, recyclerViewChild, 3);
                        setContentView((LinearLayout) this.binding.root);

                        hideSystemBars();

                        // getStringExtra returns null for a missing extra. That null is handled by
                        // the TextUtils.isEmpty check further down.
                        this.soundId = getIntent() != null ? getIntent().getStringExtra("id") : null;
                        this.soundName = getIntent() != null ? getIntent().getStringExtra("name") : null;

                        PrankSoundDetailBinding binding12 = this.binding;
                        if (binding12 == null) {
                            // The uninitialized-property helper reports the field name. The throw
                            // null ends the branch even if the helper were to return, so nothing
                            // below runs with a null binding.
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ToolbarBinding) binding12.toolbar).actionButton.setVisibility(View.INVISIBLE);
                        PrankSoundDetailBinding binding2 = this.binding;
                        if (binding2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ToolbarBinding) binding2.toolbar).title.setText(soundName);
                        PrankSoundDetailBinding binding3 = this.binding;
                        if (binding3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ToolbarBinding) binding3.toolbar).backButton.setOnClickListener(new ActionClickListener(this, 7));

                        // The adapter gets this activity as its context and an item click listener
                        // before stable ids are switched on.
                        adapter = new PrankSoundAdapter(this);
                        adapter.setOnItemClickListener(new ItemClickListener(this, 2));
                        PrankSoundAdapter adapter2 = this.adapter;
                        if (adapter2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Stable ids are set before setAdapter below, because RecyclerView.Adapter
                        // throws IllegalStateException if this changes while observers are
                        // registered.
                        adapter2.setHasStableIds(true);

                        // setHasFixedSize(true) tells RecyclerView that adapter content changes do
                        // not change its own size, so item updates skip a full layout request.
                        PrankSoundDetailBinding binding4 = this.binding;
                        if (binding4 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((RecyclerView) binding4.recyclerView).setHasFixedSize(true);
                        PrankSoundDetailBinding binding5 = this.binding;
                        if (binding5 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((RecyclerView) binding5.recyclerView).setLayoutManager(new WrapGridLayoutManager(this, 3));

                        PrankSoundDetailBinding binding6 = this.binding;
                        if (binding6 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        RecyclerView recyclerView = (RecyclerView) binding6.recyclerView;
                        PrankSoundAdapter adapter3 = this.adapter;
                        if (adapter3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        recyclerView.setAdapter(adapter3);

                        // isCollapsibleBanner chooses the ad. When true, a banner goes into the ad
                        // frame's monetize view; otherwise a medium native ad is placed in the
                        // frame itself.
                        if (isCollapsibleBanner()) {
                            PrankSoundDetailBinding binding7 = this.binding;

                            if (binding7 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ViewGroup monetizeView = ((FrameAdLayout) binding7.adLayout).getMonetizeView();
                            // All four options are set before the call, so the banner is requested
                            // as adaptive, sticky and collapsible with collapsibleType 2.
                            BannerAdOptions bannerAdConfig = new BannerAdOptions();
                            bannerAdConfig.adaptive = true;
                            bannerAdConfig.collapsibleType = 2;
                            bannerAdConfig.sticky = true;
                            bannerAdConfig.collapsible = true;
                            displayBannerAdToView(monetizeView, bannerAdConfig);
                        } else {
                            PrankSoundDetailBinding binding8 = this.binding;
                            if (binding8 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            displayNativeMediumAdToView((FrameAdLayout) binding8.adLayout);
                        }

                        // The spinner is shown before the observer is registered and the fetch is
                        // started. It is hidden right away only in the branch where there is no
                        // id.
                        PrankSoundDetailBinding binding9 = this.binding;
                        if (binding9 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ProgressBar) binding9.progressBar).setVisibility(View.VISIBLE);

                        // The observer is registered on detailItemsState with this activity as
                        // lifecycle owner before fetchData is called.
                        PrankViewModel viewModel = (PrankViewModel) this.viewModelLazy.getValue();
                        final ViewModelObserver observer = new ViewModelObserver(this, 5);
                        final ObserverWrapper observerWrapper = new ObserverWrapper(3, observer);
                        viewModel.detailItemsState.observe(this, observerWrapper);

                        // A null or empty id leaves nothing to fetch, so the spinner is hidden and
                        // fetchData is not called. For example, a launch without an "id" extra
                        // ends here with no progress indicator.
                        if (TextUtils.isEmpty(this.soundId)) {
                            PrankSoundDetailBinding binding10 = this.binding;
                            if (binding10 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ((ProgressBar) binding10.progressBar).setVisibility(View.GONE);
                        } else {
                            PrankSoundDetailBinding binding11 = this.binding;
                            if (binding11 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ((ProgressBar) binding11.progressBar).setVisibility(View.VISIBLE);
                            PrankViewModel viewModel2 = (PrankViewModel) this.viewModelLazy.getValue();
                            // The fetch runs inside PrankViewModel. This activity only watches
                            // detailItemsState for what it publishes.
                            viewModel2.fetchData(this.soundId);
                        }
                        return;
                    }
                }
            }
        }
        // id holds the last id looked up, which is the view found missing. getResourceName turns
        // it into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
