/*
 * A Glide target for the detail screen's crack download. On success it records the cached file's
 * absolute path on prankItems, and on success or failure it hides the progress bar.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;

import java.io.File;

/**
 * Receives the crack source that the detail screen loads as a cached file.
 */
public final class ImageLoadListener extends CustomTarget<File> {
    public final PrankDetailActivity activity;

    public ImageLoadListener(PrankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        // The prank JSON carries the file path, so the service shows the crack without loading it.
        this.activity.prankItems.setSourceFile(resource.getAbsolutePath());
        this.activity.setVisibility(this.activity.binding.progressBar, View.GONE);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Without a file the service loads the crack from its URL.
        this.activity.setVisibility(this.activity.binding.progressBar, View.GONE);
    }

    /**
     * Only a path string was copied out, so clearing has nothing to release.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
