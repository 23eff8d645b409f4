/*
 * A base for coroutines whose completion wakes a waiter. afterCompletion is final and forwards the
 * final state to signalWaiter, which does nothing unless a subclass overrides it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine that hands its final state to signalWaiter once it has completed.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public CoroutineBase(CoroutineContext context, boolean active) {
        // initParentJob is true, so the coroutine attaches to a parent Job in the context. Passing
        // active as false creates it lazily, so it waits until it is started.
        super(context, true, active);
    }

    @Override
    protected final void afterCompletion(Object state) {
        this.signalWaiter(state);
    }

    public void signalWaiter(Object state) {
    }
}
