package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * Big-picture calls present since API 16.
 */
public abstract class BigPictureApi16 {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Bitmap icon) {
        style.bigLargeIcon(icon);
    }
}
