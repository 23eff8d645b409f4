package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection factories under the name the app calls.
 */
public abstract class Registry {

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Sources registered by key; ConstantsHolder puts the default source under 3. */
    public static final Map<Integer, Source> SOURCES = new ConcurrentHashMap<>();

    public static void register(int key, Source source) {
        SOURCES.put(key, source);
    }
}
