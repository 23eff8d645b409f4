// Stand-in for the ad/monetisation SDK's permission polling handler (outside code, not rebuilt).
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler that re-checks a permission while its settings screen is open.
 */
public class CheckSelfPermissionHandler extends Handler {
    public CheckSelfPermissionHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Drops every pending check.
     */
    public void cancel() {
        removeCallbacksAndMessages(null);
    }
}
