/*
 * Shows the intro pager. onCreate inflates the layout, resolves five required child views into an
 * IntroBinding, then wires the pager adapter, the page listener, the dots indicator, the ad view
 * and the enjoy button, in that order. adShowed comes from the "extra_ad_showed" extra, which
 * LanguageActivity and SplashActivity put on the launching intent. Back presses step the pager one
 * page back. openMainScreen calls setIntroScreen, starts MainActivity with the launch action
 * forwarded, and then closes this screen.
 */
package com.quasator.prank.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import unnamed.ActionClickListener;
import unnamed.DotsIndicatorHelper;
import unnamed.IntroBinding;
import unnamed.IntroPageChangeListener;
import unnamed.IntroPagerAdapter;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class IntroActivity extends SuperActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * False when there is no launching intent or when the extra is absent; it is assigned only in
     * onCreate.
     */
    public boolean adShowed;

    public IntroBinding binding;

    @Override
    public final boolean enableFirebaseTracking() {
        return super.enableFirebaseTracking();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = this.getIntent();
        adShowed = intent != null && intent.getBooleanExtra("extra_ad_showed", false);

        // Inflated with no parent, so the root view can be handed to setContentView once the
        // binding is built.
        View activityIntro = this.getLayoutInflater().inflate(LayoutIds.activity_intro, null, false);
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // that view's ID for the exception at the end.
        int viewId = ViewIds.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewLookup.findChildViewById(viewId, activityIntro);
        if (adView != null) {
            viewId = ViewIds.btnEnjoy;
            TextView btnEnjoy = (TextView) ViewLookup.findChildViewById(viewId, activityIntro);
            if (btnEnjoy != null) {
                viewId = ViewIds.dots_indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) ViewLookup.findChildViewById(viewId, activityIntro);
                if (dotsIndicator != null) {
                    viewId = ViewIds.flIndicator;
                    FrameLayout flIndicator = (FrameLayout) ViewLookup.findChildViewById(viewId, activityIntro);
                    if (flIndicator != null) {
                        viewId = ViewIds.viewPager;
                        ViewPager viewPager = (ViewPager) ViewLookup.findChildViewById(viewId, activityIntro);
                        if (viewPager != null) {
                            // The binding is created only when all five views were found; the root
                            // is cast to ConstraintLayout, so the layout's root must be one.
                            this.binding = new IntroBinding((ConstraintLayout) activityIntro, adView, btnEnjoy, dotsIndicator, flIndicator, viewPager);
                            this.setContentView((ConstraintLayout) this.binding.rootView);
                            ((ViewPager) this.binding.viewPager).setAdapter(new IntroPagerAdapter());
                            ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new IntroPageChangeListener(this, 0));
                            // The dots are attached to the same pager the adapter was just set on,
                            // so they track its pages.
                            new DotsIndicatorHelper(1).attach((DotsIndicator) this.binding.dotsIndicator, (ViewPager) this.binding.viewPager);
                            ((FrameAdLayout) this.binding.adView).c();
                            // ActionClickListener takes this activity and an integer selector;
                            // this screen passes 5, while MainActivity passes 6.
                            ViewUtil.setOnClickListener((TextView) this.binding.btnEnjoy, new ActionClickListener(this, 5), 0.95f);
                            // Returning here skips the throw below, which is reached only when
                            // some lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // For example, if btnEnjoy is missing, viewId still equals ViewIds.btnEnjoy, so that
        // view's resource name goes into the message.
        String resourceName = activityIntro.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // On page 2 the target is page 1; on page 0 it is -1 and the press is ignored, and because
        // super is never called the activity stays open.
        int previousItem = ((ViewPager) this.binding.viewPager).getCurrentItem() - 1;
        if (previousItem >= 0) {
            ((ViewPager) this.binding.viewPager).setCurrentItem(previousItem);
        }
    }

    public final void openMainScreen() {
        // Any Throwable from setIntroScreen, startActivity or finish is swallowed, so a failed
        // start leaves the intro on screen.
        try {
            setIntroScreen();
            // The launch action is forwarded so MainActivity can react to it, for example to
            // "action_remove_crack_effect".
            startActivity(new Intent(this, MainActivity.class)
                    .setAction(getIntent() != null ? getIntent().getAction() : null));
            finish();
        } catch (Throwable ignored) {
        }
    }
}
