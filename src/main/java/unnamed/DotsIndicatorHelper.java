/*
 * Binds a dots indicator to a pager through setViewPager. The stored type does not change what
 * attach does.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Joins a dots indicator to a pager: one dot per page, the current one marked.
 */
public final class DotsIndicatorHelper {
    public final int type;

    public DotsIndicatorHelper(int type) {
        this.type = type;
    }

    public final void attach(DotsIndicator dotsIndicator, ViewPager viewPager) {
        dotsIndicator.setViewPager(viewPager);
    }
}
