/*
 * Clamps ints and turns any drawable into a Glide BitmapResource. A bitmap drawable's own bitmap
 * is wrapped without copying and paired with a pool whose put discards it, so releasing the
 * resource never recycles a bitmap the drawable still shows. Any other drawable is rendered into a
 * bitmap taken from the caller's pool, and that bitmap goes back to the same pool on release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.math.MathUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

/**
 * Numeric and drawable helpers.
 */
public abstract class CommonUtil {
    /** A pool that keeps nothing and recycles nothing, for bitmaps that a drawable still owns. */
    private static final BitmapPool NO_RECYCLE_POOL = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    public static int clamp(int value, int min, int max) {
        // For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return MathUtils.clamp(value, min, max);
    }

    /**
     * A BitmapDrawable gives its own bitmap, which is never recycled. Any other drawable is drawn
     * into a pooled bitmap of the given size (its own size for SIZE_ORIGINAL). Null when there is
     * no size to draw at.
     */
    public static BitmapResource drawableToBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), NO_RECYCLE_POOL);
        }
        if (width == Target.SIZE_ORIGINAL) {
            // A drawable without an intrinsic size reports -1 here, which the check below turns
            // into a null result.
            width = drawable.getIntrinsicWidth();
        }
        if (height == Target.SIZE_ORIGINAL) {
            height = drawable.getIntrinsicHeight();
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 keeps transparency at four bytes per pixel, so a 100 by 50 request takes
        // 20,000 bytes.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set on the caller's drawable and stay set after this returns. They make
        // the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // The canvas is detached from the bitmap before the bitmap is handed to the resource.
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, pool);
    }
}
