/*
 * CollectionHost.dispatch calls this with each collection that has been dropped.
 */
package unnamed;

import java.util.Collection;

/**
 * Told of each collection that its host no longer tracks.
 */
public interface CollectionCallback {
    void onCollectionRemoved(Collection collection);
}
