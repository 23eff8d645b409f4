/*
 * Builds each intro page on demand from three parallel arrays, where image, title and tip share
 * one index. The pager calls instantiateItem to inflate and attach a page, calls destroyItem to
 * detach it, and matches them with isViewFromObject, because the page view itself serves as the
 * key object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The three intro pages: a picture, a title and a tip each.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final int[] images = {com.quasator.prank.R.drawable.intro_page_1, com.quasator.prank.R.drawable.intro_page_2, com.quasator.prank.R.drawable.intro_page_3};
    public final int[] titles = {ResourceIds.title_tip_1, ResourceIds.title_tip_2, ResourceIds.title_tip_3};
    public final int[] tips = {ResourceIds.tip_1, ResourceIds.tip_2, ResourceIds.tip_3};

    @Override
    public final int getCount() {
        // All three arrays must stay the same length: a longer titles array would make
        // instantiateItem index past the images or tips.
        return this.titles.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the page is attached explicitly below, exactly once.
        View page = LayoutInflater.from(container.getContext()).inflate(LayoutIds.item_intro_page, container, false);
        ((ImageView) page.findViewById(ViewIds.ivIntroImage)).setImageResource(this.images[position]);
        ((TextView) page.findViewById(ViewIds.tvIntroTitle)).setText(this.titles[position]);
        ((TextView) page.findViewById(ViewIds.tvIntroTip)).setText(this.tips[position]);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
