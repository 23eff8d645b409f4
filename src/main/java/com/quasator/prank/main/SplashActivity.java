/*
 * The splash screen, built on SplashOpenAdActivity: it sets the splash layout, supplies a
 * three-network native priority list, and u() routes onward and then finishes. When isLanguage is
 * true, it opens IntroActivity unless isIntroScreen() is true, in which case MainActivity gets the
 * launch action. When isLanguage is false, LanguageActivity opens first if
 * isLanguageABTesting(false) is true; otherwise the same intro-or-main choice applies.
 */
package com.quasator.prank.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.SplashOpenAdActivity;
import androidx.appcompat.app.langsupport.AppLanguageActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AdNetwork;
import unnamed.LayoutIds;

public final class SplashActivity extends SplashOpenAdActivity {
    @Override
    public final void initAdInstance() {
        super.initAdInstance();
    }

    @Override
    public final List getDefaultPriorityNative() {
        return CollectionsKt.listOf(new AdNetwork[]{AdNetwork.ADM, AdNetwork.PANGLE, AdNetwork.MAD});
    }

    @Override
    public final void u() {
        if (AppLanguageUtil.isLanguage(this)) {
            if (!(this.isIntroScreen())) {
                // Uses the same "extra_ad_showed" key that IntroActivity reads into adShowed.
                this.startActivity(new Intent(this, IntroActivity.class).putExtra("extra_ad_showed", this.i));
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                Intent launchIntent = this.getIntent();
                this.startActivity(intent.setAction(launchIntent != null ? launchIntent.getAction() : null));
            }
        } else if (this.isLanguageABTesting(false)) {
            AppLanguageActivity.startActivityLanguage(this, LanguageActivity.class, this.i);
        } else if (!(this.isIntroScreen())) {
            this.startActivity(new Intent(this, IntroActivity.class).putExtra("extra_ad_showed", this.i));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            Intent launchIntent = this.getIntent();
            this.startActivity(intent.setAction(launchIntent != null ? launchIntent.getAction() : null));
        }
        // finish runs after every branch, so the splash is removed once the next screen is
        // started.
        this.finish();
    }

    @Override
    public final void initContentView() {
        this.setContentView(LayoutIds.activity_splash);
    }

    @Override
    public final boolean enableFirebaseTracking() {
        return super.enableFirebaseTracking();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The empty body means back does nothing while the splash is shown, since super is not called.
     */
    @Override
    public final void onBackPressed() {
    }
}
