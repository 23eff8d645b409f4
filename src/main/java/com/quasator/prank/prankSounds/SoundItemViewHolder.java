/*
 * Holds one inflated sound item binding and passes its root layout to the base holder as the item
 * view.
 */
package com.quasator.prank.prankSounds;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ItemPrankSoundBinding;
import unnamed.ItemViewHolder;

public final class SoundItemViewHolder extends ItemViewHolder {

    public final ItemPrankSoundBinding binding;

    public SoundItemViewHolder(ItemPrankSoundBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
