package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Big-picture calls that API 23 added.
 */
public abstract class BigPictureApi23 {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
