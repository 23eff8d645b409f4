package unnamed;

import java.util.List;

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
}
