package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ImageTransformation {
   public final ImageTransformation wrapped;
   public final boolean failOnUnconvertible;

   public DrawableBitmapTransformation(ImageTransformation wrapped, boolean failOnUnconvertible) {
      this.wrapped = wrapped;
      this.failOnUnconvertible = failOnUnconvertible;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      this.wrapped.updateDiskCacheKey(digest);
   }

   @Override
   public final ResourceHandle transform(ImageLoadContext context, ResourceHandle resource, int width, int height) {
      BitmapPool pool = com.bumptech.glide.a.a(context).a;
      Drawable drawable = (Drawable)resource.get();
      BitmapResource converted = CommonUtil.drawableToBitmap(pool, drawable, width, height);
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

      ResourceHandle transformed = this.wrapped.transform(context, converted, width, height);
      if (transformed.equals(converted)) {
         transformed.recycle();
         return resource;
      }

      Resources resources = context.getResources();
      return new BitmapResource(resources, transformed);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DrawableBitmapTransformation)) {
         return false;
      } else {
         ImageTransformation wrapped = this.wrapped;
         return wrapped.equals(((DrawableBitmapTransformation)other).wrapped);
      }
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
