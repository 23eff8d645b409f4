package com.quasator.prank.electric;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;

import com.quasator.prank.electric.widget.ElectricScreenView;
import com.quasator.prank.main.SplashActivity;
import com.quasator.prank.main.SuperActivity;

import unnamed.KotlinIntrinsics;

/**
 * Full-screen electric effect, tinted by the optional "electric_color" extra.
 */
public final class ElectricEffectActivity extends SuperActivity {

    public ElectricScreenView electricView;

    @Override
    public final void onBackPressed() {
        logEvent("turn_off_electric_to_main");
        // 268468224 is 0x10000000 + 0x8000, which is FLAG_ACTIVITY_NEW_TASK |
        // FLAG_ACTIVITY_CLEAR_TASK. Back therefore clears the task and starts fresh at
        // SplashActivity instead of returning to the previous screen.
        startActivity(new Intent(this, SplashActivity.class).addFlags(268468224));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        electricView = new ElectricScreenView(this, null);
        setContentView(electricView);
        Intent intent = getIntent();
        // 0 doubles as "not supplied", so the view keeps its own colour, and a fully transparent
        // colour can never be requested.
        int electric_color = intent != null ? intent.getIntExtra("electric_color", 0) : 0;
        if (electric_color != 0) {
            ElectricScreenView electricScreenView = electricView;
            if (electricScreenView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("electricView");
                throw null;
            }
            electricScreenView.setElectricColor(electric_color);
        }
        Window window = getWindow();
        if (window != null) {
            // 512 is FLAG_LAYOUT_NO_LIMITS, which lets the effect extend under the system bars.
            // Status bar colour 0 is fully transparent.
            window.addFlags(512);
            window.setStatusBarColor(0);
        }
    }

    @Override
    public final void onDestroy() {
        // This check sits outside the try, so it would still throw if electricView were never
        // assigned.
        ElectricScreenView electricScreenView = electricView;
        if (electricScreenView == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("electricView");
            throw null;
        }
        // Failures while stopping the effect are ignored so the activity still gets destroyed.
        try {
            electricScreenView.touchTime = 0L;
            electricScreenView.running = false;
            electricScreenView.isPlaying = false;
            SoundPool soundPool = electricScreenView.soundPool;
            if (soundPool == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mSoundPool");
                throw null;
            }
            soundPool.stop(electricScreenView.streamId);
            SoundPool soundPool2 = electricScreenView.soundPool;
            if (soundPool2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mSoundPool");
                throw null;
            }
            soundPool2.release();
        } catch (Throwable e) {}
        super.onDestroy();
    }
}
