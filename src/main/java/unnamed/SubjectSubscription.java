/*
 * Delivers a MulticastSubject's events to one EventObserver. A new subscriber first gets the
 * latest value replayed, and emitNext queues any events that arrive during that replay. emitLoop
 * then sends the queued events. Once the replay is over, the subscription switches to a fast path
 * that takes no lock. test does the actual hand-off and reports whether the subscription has
 * ended, which stops the loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer's subscription to a MulticastSubject. Events reach the observer one at a time and in
 * order: while the replay of the latest value runs, newer events wait in a queue.
 */
public final class SubjectSubscription implements DisposableHandle {
    public final EventObserver downstream;
    public final MulticastSubject state;
    /**
     * volatile because dispose can run on another thread than emission, and both paths read the
     * flag without the lock.
     */
    public volatile boolean cancelled;
    /** Set once the replay has been prepared or an event has been emitted. */
    public boolean next;
    /** Set while the replay runs. */
    public boolean emitting;
    /** Set once emitting can go straight to the observer. */
    public boolean fastPath;
    /** The subject's version at replay; the event of that version is not emitted again. */
    public long index;
    public List queue;

    public SubjectSubscription(EventObserver downstream, MulticastSubject state) {
        this.downstream = downstream;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Once cancelled is seen set, a second dispose does nothing.
        if (!this.cancelled) {
            this.cancelled = true;
            this.state.remove(this);
        }
    }

    public final void emitNext(long version, Object value) {
        if (this.cancelled) {
            return;
        }
        if (!this.fastPath) {
            synchronized (this) {
                // Skips the event whose version the replay already delivered, so that value is not
                // sent twice.
                if (this.cancelled || this.index == version) {
                    return;
                }
                // During the replay, events are queued instead of sent, which keeps the order: the
                // replayed value first, then queued events in the order they arrived.
                if (this.emitting) {
                    if (this.queue == null) {
                        this.queue = new ArrayList();
                    }
                    this.queue.add(value);
                    return;
                }
                this.next = true;
            }
            // Set outside the lock; from here on emitNext goes straight to test.
            this.fastPath = true;
        }
        this.test(value);
    }

    /**
     * Hands the event to the observer; true when the subscription is over (cancelled or terminal).
     */
    public final boolean test(Object value) {
        if (this.cancelled) {
            return true;
        }
        // COMPLETE and ErrorEvent end the subscription. The observer gets onComplete or onError,
        // and true tells the caller to send nothing more.
        if (value == EventNotification.COMPLETE) {
            this.downstream.onComplete();
            return true;
        }
        if (value instanceof ErrorEvent) {
            this.downstream.onError(((ErrorEvent) value).error);
            return true;
        }
        this.downstream.onNext(value);
        return false;
    }

    /**
     * Emits the queued events until none are left.
     */
    public final void emitLoop() {
        while (!this.cancelled) {
            List queued;
            synchronized (this) {
                // The queue is taken out under the lock and sent outside it, so new events can be
                // queued while a batch is being sent. The loop then runs again to pick those up.
                queued = this.queue;
                if (queued == null) {
                    // Clearing emitting inside the lock makes later emitNext calls stop queueing.
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            for (Object value : queued) {
                if (this.test(value)) {
                    return;
                }
            }
        }
    }
}
