/*
 * Holds the crack-effect detail screen's views as final fields, assigned once in the constructor,
 * so the activity reaches each view without looking it up.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_crack_effect_detail.
 */
public final class CrackEffectDetailBinding {
    public final ConstraintLayout root;
    public final FrameAdLayout adView;
    public final FrameLayout bottomSheetCardView;
    public final ImageView btBack;
    public final ConstraintLayout btShakeActive;
    public final ConstraintLayout btShakeInActive;
    public final ImageView btStartPrank;
    /**
     * Touch and shake each have an active and an inactive layout, rather than one view with a
     * selected state.
     */
    public final ConstraintLayout btTouchActive;
    public final ConstraintLayout btTouchInActive;
    public final ImageView ivPrankPreview;
    /**
     * Shown while the crack source downloads. ImageLoadListener hides it both on success and on
     * failure.
     */
    public final ProgressBar progressBar;
    public final FrameLayout topView;
    public final TextView tvToolBarTitle;

    /**
     * Each argument is stored as given, with no null check. A view missing from the inflated
     * layout shows up later as a null field.
     */
    public CrackEffectDetailBinding(ConstraintLayout root, FrameAdLayout adView, FrameLayout bottomSheetCardView, ImageView btBack, ConstraintLayout btShakeActive, ConstraintLayout btShakeInActive, ImageView btStartPrank, ConstraintLayout btTouchActive, ConstraintLayout btTouchInActive, ImageView ivPrankPreview, ProgressBar progressBar, FrameLayout topView, TextView tvToolBarTitle) {
        this.root = root;
        this.adView = adView;
        this.bottomSheetCardView = bottomSheetCardView;
        this.btBack = btBack;
        this.btShakeActive = btShakeActive;
        this.btShakeInActive = btShakeInActive;
        this.btStartPrank = btStartPrank;
        this.btTouchActive = btTouchActive;
        this.btTouchInActive = btTouchInActive;
        this.ivPrankPreview = ivPrankPreview;
        this.progressBar = progressBar;
        this.topView = topView;
        this.tvToolBarTitle = tvToolBarTitle;
    }
}
