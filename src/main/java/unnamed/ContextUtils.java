/*
 * Wraps the API-level branches used when a prank starts: the overlay check, the permission
 * rationale and starting a service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * Context helpers for the prank start: permission checks and service starts.
 */
public abstract class ContextUtils {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Delegates to ActivityCompat, which returns false below API 23, where permissions are
        // granted at install.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    // The prank services run in the foreground, so from API 26 they are started as foreground
    // services.
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            // A service started this way must call startForeground within a few seconds, or the
            // system stops it with an error.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    // The overlay permission is granted at install below API 23.
    public static boolean canDrawOverlays(Context context) {
        // The short-circuit keeps Settings.canDrawOverlays, which exists only from API 23, from
        // being called on older devices.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
