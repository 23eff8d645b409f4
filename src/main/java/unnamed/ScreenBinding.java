/*
 * Gives ElectricDetailActivity access to five views of its layout, each stored as an Object. Code
 * that uses a field casts it back to its view class before use.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;

/**
 * View binding of activity_electric_detail. actionButton is the screen's btnElectric, which
 * starts the effect. The trailing int is the binding's type number (2 here) and is not kept.
 */
public final class ScreenBinding {
    public final Object root;
    public final Object adView;
    public final Object actionButton;
    public final Object imageView;
    public final Object toolbar;

    /**
     * Each view is stored as passed, with no null checks.
     */
    public ScreenBinding(LinearLayout root, FrameAdLayout adView, TextView btnElectric, ImageView imageView, ToolbarBinding toolbar, int type) {
        this.root = root;
        this.adView = adView;
        this.actionButton = btnElectric;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
