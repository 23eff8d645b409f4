/*
 * Relabels the intro's main button as the user pages: a selected position of 2 shows the enjoy
 * text, and every other position shows the next text.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasator.prank.main.IntroActivity;

/**
 * Page listener of the intro: the button reads "next" on the first pages and "enjoy" on the last.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;
    public final int type;

    public IntroPageChangeListener(IntroActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Scroll progress and scroll-state changes need no reaction; only the final page selection
     * changes the label.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Reaches the button through the activity's binding, so the binding must already be set when
     * the pager reports its first page.
     */
    @Override
    public final void onPageSelected(int position) {
        // Index 2 is the last page, as in ActionClickListener case 5.
        ((TextView) this.activity.binding.btnEnjoy).setText(position == 2 ? ResourceIds.button_enjoy : ResourceIds.button_next);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
