/*
 * Implemented by stream consumers; onSubscribe hands them the handle they use to cancel.
 */
package unnamed;

/**
 * Receives a stream of events: its subscription first, then values, then at most one terminal
 * event (complete or error).
 */
public interface EventObserver {
    void onSubscribe(DisposableHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
