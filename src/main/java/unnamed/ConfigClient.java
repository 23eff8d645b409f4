/*
 * Holds the default key-value map that SettingsStore reads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote-settings client: holds the defaults the app registers, which SettingsStore answers from.
 */
public final class ConfigClient {

    /**
     * The field is volatile, so a map swapped in by setDefaults is seen on other threads without a
     * lock.
     */
    public volatile Map defaults = new HashMap();

    // Replaces the defaults, as the real client does.
    public final void setDefaults(Map defaults) {
        // The map is copied, so later edits to the caller's map do not show here.
        this.defaults = new HashMap(defaults);
    }
}
