/*
 * A plain DrawableImageViewTarget. The activity argument is not kept, so the target refers only to
 * its ImageView.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Glide target that shows the player's sound image in its ImageView.
 */
public final class ImageTarget extends DrawableImageViewTarget {
    public ImageTarget(PrankSoundPlayActivity activity, ImageView view) {
        super(view);
    }
}
