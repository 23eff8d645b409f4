/*
 * Lists six electric effects in a grid. The constructor sets up a lazily created ElectricViewModel
 * and registers a result launcher, both before onCreate runs. onCreate inflates the layout,
 * confirms the ad view, toolbar and RecyclerView exist, and builds the binding. It hides the
 * toolbar's action button, sets the title and forces the view model to be created. It then fills
 * the grid with six ElectricDetail entries and shows either a collapsible banner or a native
 * medium ad, depending on isCollapsibleBanner. Item clicks go to an ItemClickHandler built with
 * this activity.
 */
package com.quasator.prank.electric;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.model.ElectricDetail;
import com.quasator.prank.viewmodels.ElectricViewModel;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ActivityProducer;
import unnamed.AppResultContract;
import unnamed.AppResultLauncher;
import unnamed.ArrayCollection;
import unnamed.BannerAdOptions;
import unnamed.BaseItemAdapter;
import unnamed.BoltRenderer;
import unnamed.CreationExtrasProvider;
import unnamed.DrawableIds;
import unnamed.ElectricListBinding;
import unnamed.ElectricListAdapter;
import unnamed.ItemClickHandler;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.ResultCallback;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewModelLazy;

public final class ElectricListActivity extends SuperActivity {
    public static final int DEFAULT_FLAGS;
    public ElectricListBinding binding;
    public final ViewModelLazy viewModel$delegate;
    public final AppResultLauncher resultLauncher;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ElectricListActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 4);
        // The view model is not built here; ViewModelLazy creates it on the first getValue call,
        // using the producers passed in, one of which is named as the factory producer.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ElectricViewModel.class), new ActivityProducer(this, 5), factoryProducer, new CreationExtrasProvider(this, 2));
        // The launcher is registered once per activity instance, while fields are initialised, so
        // it exists before onCreate or any click can use it.
        AppResultLauncher launcher = registerForAppActivityResult(new AppResultContract(), new ResultCallback(this, 5));
        KotlinIntrinsics.checkNotNullExpressionValue(launcher, "registerForAppActivityResult(...)");
        resultLauncher = launcher;
    }

    @Override
    public final void onBackPressed() {
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_electric_list, null, false);
        // missingId tracks the id being looked up. A null lookup falls through to the exception at
        // the end, which names that view.
        int missingId = ViewIds.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(missingId, view);
        if (adView != null) {
            missingId = ViewIds.layoutToolbar;
            View toolbarView = ViewLookup.findChildViewById(missingId, view);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                missingId = ViewIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(missingId, view);
                if (recyclerView != null) {
                    LinearLayout root = (LinearLayout) view;
                    // binding is assigned inside the expression, so it is set before
                    // setContentView receives its root and before any later step reads it.
                    setContentView((LinearLayout) (this.binding = new ElectricListBinding(root, adView, toolbar, recyclerView)).root);
                    hideSystemBars();
                    ElectricListBinding binding1 = this.binding;
                    if (binding1 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ToolbarBinding) binding1.toolbar).actionButton.setVisibility(View.INVISIBLE);
                    ElectricListBinding binding2 = this.binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ToolbarBinding) binding2.toolbar).title.setText(getText(ResourceIds.label_electric));
                    // Creates the view model up front.
                    ElectricViewModel viewModel = (ElectricViewModel) viewModel$delegate.getValue();
                    // Each entry pairs a preview drawable with a colour. Array order is display
                    // order: with two columns, entries 0 and 1 form the first row and entries 4
                    // and 5 the last.
                    ElectricDetail[] details = new ElectricDetail[6];
                    details[0] = new ElectricDetail(DrawableIds.electric_screen_1, Color.RED);
                    details[1] = new ElectricDetail(DrawableIds.electric_screen_2, Color.GREEN);
                    details[2] = new ElectricDetail(DrawableIds.electric_screen_3, Color.BLUE);
                    details[3] = new ElectricDetail(DrawableIds.electric_screen_4, Color.YELLOW);
                    details[4] = new ElectricDetail(DrawableIds.electric_screen_5, Color.MAGENTA);
                    details[5] = new ElectricDetail(DrawableIds.electric_screen_6, Color.WHITE);
                    ArrayCollection detailCollection = new ArrayCollection(details, true);
                    // ArrayList's collection constructor copies the six element references into a
                    // list the adapter can hold on its own.
                    ArrayList list = new ArrayList<>(detailCollection);
                    BaseItemAdapter myAdapter = new ElectricListAdapter(1, this, list);
                    myAdapter.setOnItemClickListener(new ItemClickHandler(this, 1));
                    ElectricListBinding binding3 = this.binding;
                    if (binding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding3.recyclerView).setHasFixedSize(true);
                    ElectricListBinding binding4 = this.binding;
                    if (binding4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding4.recyclerView).setLayoutManager(new WrapGridLayoutManager(this, 2));
                    ElectricListBinding binding5 = this.binding;
                    if (binding5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding5.recyclerView).setAdapter(myAdapter);

                    // The collapsible path puts a banner into the ad layout's monetize view with
                    // collapsible, sticky and adaptive all set to true. The other path hands the
                    // whole FrameAdLayout to the native medium ad.
                    if (isCollapsibleBanner()) {
                        ElectricListBinding binding6 = this.binding;
                        if (binding6 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup monetizeView = ((FrameAdLayout) binding6.adView).getMonetizeView();
                        BannerAdOptions bannerOptions = new BannerAdOptions();
                        bannerOptions.collapsible = true;
                        bannerOptions.collapsibleType = 2;
                        bannerOptions.sticky = true;
                        bannerOptions.adaptive = true;
                        displayBannerAdToView(monetizeView, bannerOptions);
                    } else {
                        ElectricListBinding binding6 = this.binding;
                        if (binding6 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        displayNativeMediumAdToView((FrameAdLayout) binding6.adView);
                    }

                    ElectricListBinding binding7 = this.binding;
                    if (binding7 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ToolbarBinding) binding7.toolbar).backButton.setOnClickListener(new ActionClickListener(this, 4));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Thrown only when one of the three required views is absent, with its full resource name
        // in the message.
        throw new NullPointerException(message);
    }

}
