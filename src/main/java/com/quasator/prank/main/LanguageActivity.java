/*
 * A language-picker screen with two hooks: onRestartApp relaunches SplashActivity in a new task
 * that clears the existing one, and onStartActivity moves on to IntroActivity with isAdShowed()
 * passed as "extra_ad_showed".
 */
package com.quasator.prank.main;

import android.content.Intent;

import androidx.appcompat.app.langsupport.AppLanguageActivity;

public final class LanguageActivity extends AppLanguageActivity {
    @Override
    public final void onRestartApp() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        startActivity(new Intent(this, SplashActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
    @Override
    public final void onStartActivity() {
        startActivity(new Intent(this, IntroActivity.class).putExtra("extra_ad_showed", isAdShowed()));
        finish();
    }
}
