package unnamed

import kotlin.coroutines.Continuation

/**
 * A subscriber's place in a SlotAllocator; both calls run under the allocator's lock.
 */
abstract class AbstractSharedFlowSlot<F> {
    /** Takes the slot for the flow; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    /** Frees the slot; the waiters returned are resumed once the lock is released. */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
