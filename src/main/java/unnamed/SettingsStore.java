/*
 * Lazily created singleton over a ConfigClient. fetch marks the store ready, and getString reads
 * from the client's registered defaults.
 */
package unnamed;

/**
 * The app's remote settings. The settings server can't be had here, so a fetch brings nothing new:
 * it completes at once, and the values are the defaults registered with the client.
 */
public final class SettingsStore {

    private static SettingsStore instance;

    public final ConfigClient config = new ConfigClient();

    // True once a fetch has completed; PrankLoadCoroutine waits for it.
    public volatile boolean isReady;

    /**
     * synchronized, so two threads making the first call at once still share one instance.
     */
    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public final void fetch() {
        this.isReady = true;
    }

    public final String getString(String key, String defaultValue) {
        Object value = this.config.defaults.get(key);
        // A key with no default gives defaultValue. A default that is not a string becomes text
        // through toString, so the Integer 3 becomes "3".
        return value != null ? value.toString() : defaultValue;
    }
}
