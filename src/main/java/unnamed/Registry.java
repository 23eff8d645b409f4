/*
 * Keeps a process-wide map from integer keys to Source objects. Registering under a key that is
 * already present replaces the earlier source. ConcurrentHashMap lets several threads register and
 * read at the same time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sources registered by key; ConstantsHolder puts the default source under 3.
 */
public abstract class Registry {

    public static final Map<Integer, Source> SOURCES = new ConcurrentHashMap<>();

    public static void register(int key, Source source) {
        SOURCES.put(key, source);
    }
}
