package com.quasator.prank.prankSounds;

import java.util.List;

import kotlin.Unit;

import unnamed.Invoker;
import unnamed.LambdaBase;
import unnamed.SyncRunnable;

// Receives the loaded sound categories and hands them to the UI thread
public final class ListLoadedCallback extends LambdaBase implements Invoker {
    public final PrankSoundListActivity activity;

    @Override
    public final Object invoke(Object value) {
        // This is an unchecked cast. A stream that emits anything other than
        // PrankSoundCategory.Items elements fails only later, when an element is used.
        List<PrankSoundCategory.Items> categoryItems = (List<PrankSoundCategory.Items>) value;

        // swaps to the UI thread
        // The list is posted rather than used here, so the UI work runs on the UI thread.
        activity.postSync(new SyncRunnable(13, categoryItems, activity));

        return Unit.INSTANCE;
    }

    public ListLoadedCallback(PrankSoundListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
