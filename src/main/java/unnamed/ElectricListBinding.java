/*
 * Holds the electric list screen's parts. The fields are typed Object, so callers cast them back
 * to LinearLayout, FrameAdLayout, ToolbarBinding and RecyclerView.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_electric_list: the ad slot, the toolbar and the grid of effects.
 */
public final class ElectricListBinding {
    public final Object root;
    public final Object adView;
    /**
     * toolbar holds an included layout's binding, not a view.
     */
    public final Object toolbar;
    public final Object recyclerView;

    public ElectricListBinding(LinearLayout root, FrameAdLayout adView, ToolbarBinding toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
