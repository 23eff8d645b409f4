/*
 * Useful for presizing a result list: a List of 4 elements gives 4, and a plain Iterable gives the
 * fallback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection size helper under the name the app calls.
 */
public abstract class IterableSizes {

    // The size of a collection, else 10, the capacity Kotlin's map starts with.
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
