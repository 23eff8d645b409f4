/*
 * subscribe is final and only forwards to subscribeActual, where each subclass handles the new
 * observer.
 */
package unnamed;

/**
 * A subject: it observes events and replays them to the observers subscribed to it.
 */
public abstract class ObservableSubject implements EventObserver {
    public final void subscribe(EventObserver observer) {
        this.subscribeActual(observer);
    }

    protected abstract void subscribeActual(EventObserver observer);
}
