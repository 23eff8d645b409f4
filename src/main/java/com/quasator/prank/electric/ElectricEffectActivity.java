/*
 * Runs the full-screen electric effect. It builds an ElectricScreenView in code rather than from a
 * layout and tints it with the "electric_color" intent extra when that extra is non-zero. It then
 * lets the window draw under the system bars. onDestroy sets the view's state fields to idle
 * values and stops and releases its SoundPool. Back logs an event and restarts the app at
 * SplashActivity.
 */
package com.quasator.prank.electric;

import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.quasator.prank.electric.widget.ElectricScreenView;
import com.quasator.prank.main.SplashActivity;
import com.quasator.prank.main.SuperActivity;

import unnamed.KotlinIntrinsics;

public final class ElectricEffectActivity extends SuperActivity {

    public ElectricScreenView electricView;

    @Override
    public final void onBackPressed() {
        // The event is logged before the new task is started and this activity finishes.
        logEvent("turn_off_electric_to_main");
        // These flags make back clear the task and start fresh at
        // SplashActivity instead of returning to the previous screen.
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is created with a null attribute set, so it starts from its own default values.
        electricView = new ElectricScreenView(this, null);
        setContentView(electricView);
        Intent intent = getIntent();
        // 0 serves both as "no extra" and as "no colour". A missing extra or a colour of 0
        // (Color.TRANSPARENT) keeps the view's default, while for example Color.RED, a non-zero
        // value, is applied.
        int electricColor = intent != null ? intent.getIntExtra("electric_color", 0) : 0;
        if (electricColor != 0) {
            ElectricScreenView electricScreenView = electricView;
            if (electricScreenView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("electricView");
                throw null;
            }
            electricScreenView.setElectricColor(electricColor);
        }
        Window window = getWindow();
        if (window != null) {
            // FLAG_LAYOUT_NO_LIMITS lets the effect extend under the system bars.
            // Status bar colour 0 is fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onDestroy() {
        ElectricScreenView electricScreenView = electricView;
        if (electricScreenView == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("electricView");
            throw null;
        }
        // Failures while stopping the effect are ignored so the activity still gets destroyed.
        try {
            // The view's touch time and both state flags are set to idle values before its sound
            // stream is stopped.
            electricScreenView.touchTime = 0L;
            electricScreenView.running = false;
            electricScreenView.isPlaying = false;
            SoundPool soundPool = electricScreenView.soundPool;
            if (soundPool == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mSoundPool");
                throw null;
            }
            // The stream is stopped by its stored id and the pool is then released, after which it
            // cannot play again; a pool that was never set throws here and is swallowed by the
            // catch below.
            soundPool.stop(electricScreenView.streamId);
            SoundPool soundPool2 = electricScreenView.soundPool;
            if (soundPool2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mSoundPool");
                throw null;
            }
            soundPool2.release();
        } catch (Throwable e) {}
        // super.onDestroy runs whether or not the cleanup above threw.
        super.onDestroy();
    }
}
