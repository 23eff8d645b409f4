/*
 * Fills a RecyclerView with sound categories: onItemViewHolder inflates one item layout per
 * holder, onItemBindViewHolder sets the category name and loads its image URL with Glide, and
 * setOnClickListener attaches a click handler to each holder's item view. It starts from the list
 * passed in by its creator.
 */
package com.quasator.prank.prankSounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.ClickAnimationListener;
import unnamed.ItemAdapter;
import unnamed.ItemPrankSoundBinding;
import unnamed.ItemViewHolder;
import unnamed.KotlinIntrinsics;

/**
 * Displays the list of prank sounds
 */
public final class SoundListAdapter extends ItemAdapter {
    public SoundListAdapter(Context context, ArrayList items) {
        super(context, items);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    // Sets the click event to the item
    @Override
    public final void setOnClickListener(RecyclerView.ViewHolder holder) {
        KotlinIntrinsics.checkNotNull(holder);
        ViewUtil.setOnClickListener(holder.itemView, new ClickAnimationListener(2, holder, this), 0.95F);
    }

    @Override
    public final ItemViewHolder onItemViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // Instantiate the view for the sound items
        return new SoundItemViewHolder(ItemPrankSoundBinding.inflate(LayoutInflater.from(context()), parent));
    }

    @Override
    public final void onItemBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KotlinIntrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Holders of any other type are left untouched, so they keep whatever they were last bound
        // with.
        if (viewHolder instanceof SoundItemViewHolder) {
            PrankSoundCategory.Items category = (PrankSoundCategory.Items)this.getItem(position);

            // Get the ViewHolder
            SoundItemViewHolder holder = (SoundItemViewHolder) viewHolder;

            // The item is passed to the not-null check before its name and image are used.
            KotlinIntrinsics.checkNotNull(category);
            ItemPrankSoundBinding binding = holder.binding;

            // Sets the title
            ((TextView) binding.tvName).setText(category.getName());

            // Sets the image
            Glide.with(holder.itemView.getContext()).asDrawable().load(category.getImageUrl()).into((ImageView) binding.ivImage);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
