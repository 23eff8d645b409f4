/*
 * Holds the sound-category list screen's views as Object fields that callers cast back. For
 * example, SyncRunnable case 13 casts progressBar and tvNoData to View to hide the progress and to
 * show the no-data text.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_prank_sound_list: ad slot, toolbar, progress, the category grid and the
 * tap-to-retry tvNoData.
 */
public final class PrankSoundListBinding {
    public final Object root;
    public final Object adView;
    public final Object layoutToolbar;
    public final Object progressBar;
    public final Object recyclerView;
    public final Object tvNoData;

    /**
     * Each argument is stored as given, under the same name, with no null checks.
     */
    public PrankSoundListBinding(LinearLayout root, FrameAdLayout adView, ToolbarBinding layoutToolbar, ProgressBar progressBar, RecyclerView recyclerView, TextView tvNoData) {
        this.root = root;
        this.adView = adView;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }
}
