/*
 * Turns a tap on a sound list item into an interstitial ad request whose close opens that
 * category's detail screen.
 */
package com.quasator.prank.prankSounds;

import android.view.View;

import unnamed.ItemClickListenerBase;

public final class SoundItemClickListener extends ItemClickListenerBase {

    public final PrankSoundListActivity activity;

    public SoundItemClickListener(PrankSoundListActivity activity) {
        super();
        this.activity = activity;
    }

    // Calls when an item of the list clicked
    @Override
    public final void onItemClick(View view, int position, Object item) {
        PrankSoundCategory.Items category = (PrankSoundCategory.Items)item;
        // A null item ends the click quietly, with no ad and no navigation.
        if (category == null) return;

        activity.showRandomInterstitialAd(new SoundDetailAdListener(activity, category));
    }
}
