package unnamed;

import android.content.Context;

/**
 * Remote-config values of the ad SDK. The stand-in SDK fetches no remote values, so each key gives
 * its default.
 */
public final class ConfigUtil {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return defaultValue;
    }
}
