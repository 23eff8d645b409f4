package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Big-picture calls that API 31 added.
 */
public abstract class BigPictureApi31 {
    public static void setBigPicture(Notification.BigPictureStyle style, Icon picture) {
        style.bigPicture(picture);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }
}
