/*
 * At attach time, the base context is wrapped with AppLanguageUtil's chosen locale when
 * AppLanguageUtil.isLanguage returns true; otherwise it is passed through unchanged. SuperActivity
 * repeats this same check for each activity.
 */
package com.quasator.prank.main;

import android.content.Context;

import androidx.appcompat.app.AdApplication;
import androidx.appcompat.app.langsupport.AppLanguageUtil;

import unnamed.KotlinIntrinsics;

public final class PrankApplication extends AdApplication {
    @Override
    public final void attachBaseContext(Context newBase) {
        KotlinIntrinsics.checkNotNullParameter(newBase, "newBase");
        if (AppLanguageUtil.isLanguage(newBase)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(newBase, AppLanguageUtil.getLanguage(newBase)));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
