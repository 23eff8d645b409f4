// Stand-in for the ad/monetisation SDK's ad slot view (outside code, not rebuilt): no ad is ever
// placed in it.
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Ad slot of a screen.
 */
public class FrameAdLayout extends FrameLayout {
    public FrameAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The container that receives a banner.
     */
    public ViewGroup getMonetizeView() {
        return this;
    }

    /**
     * Hides the slot when there is no ad for it.
     */
    public void c() {
        setVisibility(View.GONE);
    }
}
