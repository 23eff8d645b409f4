/*
 * Holds the sound-detail screen's views as Object fields, so code that uses a field casts it back
 * to its view class first. The constructor stores its first five arguments and drops the last.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_prank_sound_detail: ad slot, toolbar, progress and the sound grid. The
 * trailing int of the constructor (3 at its one caller) selects nothing here.
 */
public final class PrankSoundDetailBinding {
    public final Object root;
    public final Object adLayout;
    public final Object toolbar;
    public final Object progressBar;
    public final Object recyclerView;

    /**
     * Only the five views are stored; type goes into no field.
     */
    public PrankSoundDetailBinding(LinearLayout root, FrameAdLayout adLayout, ToolbarBinding toolbar, ProgressBar progressBar, RecyclerView recyclerView, int type) {
        this.root = root;
        this.adLayout = adLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
