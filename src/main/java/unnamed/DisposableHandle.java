/*
 * Passed to EventObserver.onSubscribe, so the observer can end its subscription.
 */
package unnamed;

/**
 * A subscription that its holder can end.
 */
public interface DisposableHandle {
    void dispose();
}
