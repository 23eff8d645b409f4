package com.quasator.prank.crackEffects;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.WrapGridLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;
import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.model.PrankItems;
import com.quasator.prank.viewmodels.PrankViewModel;

import java.util.List;

import unnamed.ItemClickListenerBase;
import unnamed.LayoutIds;
import unnamed.PrankSoundAdapter;
import unnamed.ResourceIds;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;

/**
 * The crack effects of the prank data in a grid. A tap opens PrankDetailActivity with the effect
 * as JSON in "extra_prank".
 */
public final class EffectListActivity extends SuperActivity {
    public ProgressBar progressBar;
    public TextView tvNoData;
    public PrankSoundAdapter adapter;
    public PrankViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_effect_list, null, false);
        setContentView(view);
        hideSystemBars();

        ToolbarBinding toolbar = ToolbarBinding.bind(ViewLookup.findChildViewById(ViewIds.layoutToolbar, view));
        toolbar.actionButton.setVisibility(View.INVISIBLE);
        toolbar.title.setText(ResourceIds.crack_effect);
        toolbar.backButton.setOnClickListener(v -> finishActivityOnBackPress());
        showBannerAd((FrameAdLayout) ViewLookup.findChildViewById(ViewIds.adView, view));

        progressBar = (ProgressBar) ViewLookup.findChildViewById(ViewIds.progressBar, view);
        tvNoData = (TextView) ViewLookup.findChildViewById(ViewIds.tvNoData, view);
        // Tapping the no-data message retries.
        tvNoData.setOnClickListener(v -> fetchEffects());

        // The crack effects are PrankItems, like the sounds of a category.
        adapter = new PrankSoundAdapter(this);
        adapter.setOnItemClickListener(new ItemClickListenerBase() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                Intent intent = new Intent(EffectListActivity.this, PrankDetailActivity.class);
                intent.putExtra("extra_prank", ((PrankItems) item).toJson());
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(ViewIds.recyclerView, view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapGridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        // The view model posts the broken-screen items, not the sound categories.
        viewModel = new ViewModelProvider(this).get(PrankViewModel.class);
        viewModel.usePrankItems = true;
        viewModel.prankItemsState.observe(this, items -> {
            adapter.setItems((List) items);
            setVisibility(progressBar, View.GONE);
            setVisibility(tvNoData, adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
        fetchEffects();
    }

    // Shows the progress, then asks the view model for the items.
    public final void fetchEffects() {
        setVisibility(progressBar, View.VISIBLE);
        setVisibility(tvNoData, View.GONE);
        viewModel.fetchData(null);
    }

    @Override
    public final void onBackPressed() {
        finishActivityOnBackPress();
    }
}
