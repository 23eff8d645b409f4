/*
 * Lists the runtime permissions to request, and passes a stored key through unchanged as its
 * preference key.
 */
package unnamed;

import android.Manifest;

/**
 * The runtime permissions that the prank start asks for (request code 1001).
 */
public abstract class PermissionUtils {
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 on.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};

    // The raw key ("p" followed by the permission names) is already a valid preference key.
    public static String toPreferenceKey(String key) {
        return key;
    }
}
