/*
 * Gives the view model one single-thread executor, so work submitted to it runs one task at a time
 * in submission order; onCleared calls shutdownNow, interrupting running work and dropping tasks
 * still queued.
 */
package com.quasator.prank.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.KotlinIntrinsics;

public final class PrankSoundCategoryViewModel extends AndroidViewModel {

    public final ExecutorService executor;

    public PrankSoundCategoryViewModel(Application application) {
        super(application);
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onCleared() {
        executor.shutdownNow();
    }
}
