/*
 * Holds the start mode for PrankDetailActivity: a "touch" PrankType, kept in startPrank and
 * published through LiveData.
 */
package com.quasator.prank.crackEffects.crackEffectDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.PrankType;

public final class PrankDetailViewModel extends ViewModel {
    public PrankType startPrank;
    public final MutableLiveData startPrankLiveData;
    public final MutableLiveData startPrankState;

    public PrankDetailViewModel() {
        // Both LiveData fields refer to this single object, so observers of either one see the
        // same values.
        MutableLiveData liveData = new MutableLiveData();
        this.startPrankLiveData = liveData;
        this.startPrankState = liveData;
        PrankType touchPrank = new PrankType("touch");
        this.startPrank = touchPrank;
        this.startPrankState.setValue(touchPrank);
    }
}
