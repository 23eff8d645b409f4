/*
 * Applies a bitmap transformation to a drawable resource. The drawable is drawn into a bitmap from
 * Glide's pool, the wrapped transformation runs on it, and the result is wrapped back as a lazily
 * built BitmapDrawable resource. The disk cache key, equality and hash all come from the wrapped
 * transformation alone. Two instances that differ only in failOnUnconvertible therefore compare
 * equal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation {
   public final Transformation wrapped;
   public final boolean failOnUnconvertible;

   public DrawableBitmapTransformation(Transformation wrapped, boolean failOnUnconvertible) {
      this.wrapped = wrapped;
      this.failOnUnconvertible = failOnUnconvertible;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      this.wrapped.updateDiskCacheKey(digest);
   }

   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      BitmapPool pool = Glide.get(context).getBitmapPool();
      Drawable drawable = (Drawable)resource.get();
      BitmapResource converted = CommonUtil.drawableToBitmap(pool, drawable, width, height);
      // A drawable that cannot be converted either raises an error or, when failOnUnconvertible is
      // false, passes through untouched.
      if (converted == null) {
         if (this.failOnUnconvertible) {
            StringBuilder message = new StringBuilder();
            message.append("Unable to convert ");
            message.append(drawable);
            message.append(" to a Bitmap");
            throw new IllegalArgumentException(message.toString());
         }
         return resource;
      }

      Resource transformed = this.wrapped.transform(context, converted, width, height);
      // If the wrapped transformation returned the converted bitmap itself, that intermediate is
      // recycled to the pool and the original drawable resource is returned.
      if (transformed.equals(converted)) {
         transformed.recycle();
         return resource;
      }

      Resources resources = context.getResources();
      return LazyBitmapDrawableResource.obtain(resources, transformed);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DrawableBitmapTransformation)) {
         return false;
      } else {
         Transformation wrapped = this.wrapped;
         return wrapped.equals(((DrawableBitmapTransformation)other).wrapped);
      }
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
