/*
 * Waits for an interstitial ad to close, then opens PrankSoundDetailActivity for the category that
 * was tapped.
 */
package com.quasator.prank.prankSounds;

import android.content.Intent;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;

import unnamed.AdEnum;
import unnamed.InterstitialAdListener;
import unnamed.KotlinIntrinsics;

// Calls when the interstitial ad closed
public final class SoundDetailAdListener extends InterstitialAdListener {

    /**
     * Captured at tap time, so the screen opened after the ad matches the item that was clicked.
     */
    public final PrankSoundCategory.Items category;
    public final PrankSoundListActivity activity;

    public SoundDetailAdListener(PrankSoundListActivity activity, PrankSoundCategory.Items category) {
        super(activity);
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onIAdClosed(AdEnum adEnum) {
        KotlinIntrinsics.checkNotNullParameter(adEnum, "adEnum");

        // Shows the detail view
        Intent intent = new Intent(activity, PrankSoundDetailActivity.class);
        // The detail screen gets the category's id and name under the extra keys id and name, and
        // has to read these same keys.
        intent.putExtra("id", category.getId());
        intent.putExtra("name", category.getName());
        activity.startActivity(intent);
    }
}
