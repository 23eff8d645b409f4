/*
 * Expanded-text notification style: apply attaches a platform big-text style, with no big title
 * and the stored text, to the builder's platform builder; getClassName names the compat style
 * class.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationStyle
{
    public CharSequence bigText;
    
    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);
    }
    
    @Override
    public final void apply(NotificationBuilder builder) {
        new Notification.BigTextStyle(builder.platformBuilder).setBigContentTitle(null).bigText(this.bigText);
    }
    
    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
