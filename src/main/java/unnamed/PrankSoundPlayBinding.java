/*
 * Holds the player screen's views as Object fields, which callers cast back to their view classes.
 * The constructor renames several views as it stores them. It keeps neither root, frController nor
 * ivPrank, so no field of this class reaches those views.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.view.UIImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_prank_sound_play. nextButton is ivNext, previousButton ivPrev and
 * prankImage ivPrankImage (the sound's image, held to prank); frController and ivPrank are only
 * required to be present.
 */
public final class PrankSoundPlayBinding {
    public final Object adLayout;
    public final Object nextButton;
    public final Object pauseButton;
    public final Object playButton;
    public final Object prankImage;
    public final Object previousButton;
    public final Object toolbar;
    public final Object llGuidePrank;
    public final Object progressBar;
    public final Object recyclerView;

    /**
     * Takes thirteen views but stores ten. The button fields and prankImage are named differently
     * from their parameters.
     */
    public PrankSoundPlayBinding(LinearLayout root, FrameAdLayout adLayout, FrameLayout frController, ImageView ivNext, UIImageView ivPauseButton, ImageView ivPlayButton,
                                 ImageView ivPrank, ImageView ivPrankImage, ImageView ivPrev, ToolbarBinding toolbar, FrameLayout llGuidePrank, ProgressBar progressBar, RecyclerView recyclerView) {
        this.adLayout = adLayout;
        this.nextButton = ivNext;
        // pauseButton holds a UIImageView, while the other buttons are plain ImageViews.
        this.pauseButton = ivPauseButton;
        this.playButton = ivPlayButton;
        this.prankImage = ivPrankImage;
        this.previousButton = ivPrev;
        this.toolbar = toolbar;
        this.llGuidePrank = llGuidePrank;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
