/*
 * Holds the root and the five child views of the intro layout as plain View references; callers
 * cast them, as IntroPageChangeListener casts btnEnjoy to TextView.
 */
package unnamed;

import android.view.View;

/**
 * View binding of activity_intro.
 */
public final class IntroBinding {
    public final View rootView;
    public final View adView;
    public final View btnEnjoy;
    public final View dotsIndicator;
    public final View flIndicator;
    public final View viewPager;

    public IntroBinding(View rootView, View adView, View btnEnjoy, View dotsIndicator, View flIndicator, View viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnEnjoy = btnEnjoy;
        this.dotsIndicator = dotsIndicator;
        this.flIndicator = flIndicator;
        this.viewPager = viewPager;
    }
}
