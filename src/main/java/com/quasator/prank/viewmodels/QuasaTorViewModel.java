/*
 * Owns a single-thread executor so that submitted tasks run one at a time in order; onCleared
 * stops it with shutdownNow, interrupting running work and dropping tasks still waiting.
 */
package com.quasator.prank.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.KotlinIntrinsics;

public final class QuasaTorViewModel extends AndroidViewModel {

    public final ExecutorService executor;

    public QuasaTorViewModel(Application application) {
        super(application);
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onCleared() {
        executor.shutdownNow();
    }
}
