/*
 * Reads a remote setting as a boolean, with a fallback.
 */
package unnamed;

import android.content.Context;

/**
 * Boolean values of the remote settings.
 */
public final class ConfigUtil {
    /**
     * The remote value of the key, or the default when the settings hold none.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        String value = SettingsStore.getInstance().getString(key, null);
        // Any present value other than "true", in any case, reads as false. So "yes" or "1" give
        // false, not the default.
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }
}
