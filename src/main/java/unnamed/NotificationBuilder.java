/*
 * Pairs the platform Notification.Builder with its Context, so that a NotificationStyle's apply
 * method can reach both.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

/**
 * A platform notification builder with the context it builds in; styles are applied to it.
 */
public final class NotificationBuilder {
    public final Context context;
    public final Notification.Builder platformBuilder;

    public NotificationBuilder(Context context, Notification.Builder platformBuilder) {
        this.context = context;
        this.platformBuilder = platformBuilder;
    }
}
