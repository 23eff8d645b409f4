package com.quasator.prank.prankSounds;

import android.content.Intent;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;

import unnamed.AdEnum;
import unnamed.InterstitialAdListener;
import unnamed.KotlinIntrinsics;

// Calls when the interstitial ad closed
public final class SoundDetailAdListener extends InterstitialAdListener {

    public final PrankSoundCategory.Items items;
    public final PrankSoundListActivity activity;

    public SoundDetailAdListener(PrankSoundListActivity activity, PrankSoundCategory.Items items) {
        super(activity);
        this.activity = activity;
        this.items = items;
    }

    /**
     * The detail screen opens only after the interstitial closes, so navigation always waits for
     * the ad.
     */
    @Override
    public final void onIAdClosed(AdEnum adEnum) {
        KotlinIntrinsics.checkNotNullParameter(adEnum, "adEnum");

        // Shows the detail view
        Intent intent = new Intent(activity, PrankSoundDetailActivity.class);
        // The keys "id" and "name" must match what PrankSoundDetailActivity reads.
        intent.putExtra("id", items.getId());
        intent.putExtra("name", items.getName());
        activity.startActivity(intent);
    }
}
