/*
 * Keeps a single-thread executor for the view model's lifetime, so submitted tasks run one after
 * another in order; onCleared shuts it down with shutdownNow, which interrupts running work and
 * discards queued tasks.
 */
package com.quasator.prank.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.KotlinIntrinsics;

public final class PrankSoundDetailViewModel extends AndroidViewModel {

    public final ExecutorService executor;

    public PrankSoundDetailViewModel(Application application) {
        super(application);
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onCleared() {
        executor.shutdownNow();
    }
}
