/*
 * Keeps a set of collections compared by reference, so two equal but distinct lists are tracked
 * separately. Dropped collections are handed on to a callback.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Tracks the collections in use (by identity); a CollectionRemovalTask drops one and hands it to
 * the callback.
 */
public class CollectionHost {
    /**
     * A set built over IdentityHashMap compares with == instead of equals, and it is not
     * synchronized.
     */
    public final Set activeCollections = Collections.newSetFromMap(new IdentityHashMap());
    public final CollectionCallback callback;

    public CollectionHost(CollectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Tells the callback, if there is one, that the collection was removed.
     */
    public final void dispatch(Collection collection, CollectionCallback callback) {
        // The callback comes as an argument rather than from the field, so a null argument makes
        // dispatch do nothing.
        if (callback != null) {
            callback.onCollectionRemoved(collection);
        }
    }
}
