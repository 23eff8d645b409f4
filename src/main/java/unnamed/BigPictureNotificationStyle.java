/*
 * Configures a platform big-picture notification style on the builder's platform builder and sets
 * its big content title to null. From API 31 the picture is attached as an Icon. On older releases
 * it is attached only when it holds a bitmap. The large icon is touched only when showBigLargeIcon
 * is set. From API 31 the picture is hidden when collapsed and has no content description.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends NotificationStyle {
   public IconCompat bigLargeIcon;
   public IconCompat bigPicture;
   public boolean showBigLargeIcon;

   @Override
   public final void apply(NotificationBuilder builder) {
      int sdk = Build.VERSION.SDK_INT;
      Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder.platformBuilder).setBigContentTitle(null);
      IconCompat picture = this.bigPicture;
      Context context = builder.context;
      if (picture != null) {
         // From API 31 any icon type converts through toIcon. Below that, a non-bitmap picture is
         // skipped and the style gets no picture.
         if (sdk >= 31) {
            BigPictureApi31.setBigPicture(style, picture.toIcon(context));
         } else if (picture.getType() == IconCompat.TYPE_BITMAP) {
            style = style.bigPicture(this.bigPicture.getBitmap());
         }
      }

      if (this.showBigLargeIcon) {
         IconCompat largeIcon = this.bigLargeIcon;
         // A null icon, or a non-bitmap icon before API 23, sets the large icon to null rather
         // than leaving it unset.
         if (largeIcon == null) {
            BigPictureApi16.setBigLargeIcon(style, null);
         } else if (sdk >= 23) {
            BigPictureApi23.setBigLargeIcon(style, largeIcon.toIcon(context));
         } else if (largeIcon.getType() == IconCompat.TYPE_BITMAP) {
            BigPictureApi16.setBigLargeIcon(style, this.bigLargeIcon.getBitmap());
         } else {
            BigPictureApi16.setBigLargeIcon(style, null);
         }
      }

      if (sdk >= 31) {
         BigPictureApi31.showBigPictureWhenCollapsed(style, false);
         BigPictureApi31.setContentDescription(style, null);
      }

   }

   @Override
   public final String getClassName() {
      return "androidx.core.app.NotificationCompat$BigPictureStyle";
   }
}
