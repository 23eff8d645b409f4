/*
 * Hands out and reclaims reusable subscriber slots under a lock on this object. It grows the slot
 * array by doubling and scans round-robin from nextSlotIndex for a slot whose allocateLocked
 * accepts. The optional subscription count flow is created lazily and adjusted outside the lock
 * after each allocation or release. Subclasses supply the slot and array factories.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class SlotAllocator {
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null
    var subscriberCount: Int = 0
    var nextSlotIndex: Int = 0
    var subscriptionCountFlow: SubscriptionCountStateFlow? = null

    fun allocateSlot(): AbstractSharedFlowSlot<Any> {
        val slot: AbstractSharedFlowSlot<Any>
        val countFlow: SubscriptionCountStateFlow?
        synchronized(this) {
            var slotArray = slots
            if (slotArray == null) {
                slotArray = newSlotArray()
                slots = slotArray
            } else if (subscriberCount >= slotArray.size) {
                slotArray = slotArray.copyOf(slotArray.size * 2)
                slots = slotArray
            }
            var index = nextSlotIndex
            while (true) {
                val existing = slotArray!![index]
                // Null entries are filled lazily with a fresh slot, which is stored back into the
                // array.
                val current = existing ?: newSlot().also { slotArray!![index] = it }
                
                // Wrapping to 0 keeps both the scan and the saved start position in range.
                var nextIndex = index + 1
                if (nextIndex >= slotArray!!.size) {
                    nextIndex = 0
                }

                if (current.allocateLocked(this)) {
                    nextSlotIndex = nextIndex
                    subscriberCount++
                    slot = current
                    countFlow = subscriptionCountFlow
                    break
                }
                index = nextIndex
            }
        }
        // The count is adjusted outside the lock; freeSlot undoes this with -1.
        countFlow?.increment(1)
        return slot
    }

    fun freeSlot(slot: AbstractSharedFlowSlot<Any>) {
        val countFlow: SubscriptionCountStateFlow?
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            subscriberCount--
            countFlow = subscriptionCountFlow
            // Once no subscribers remain, the next scan restarts from index 0.
            if (subscriberCount == 0) {
                nextSlotIndex = 0
            }
            waiters = slot.freeLocked(this)
        }
        // Waiters returned by freeLocked are resumed only after the lock is released, so their
        // code never runs while holding it.
        for (waiter in waiters) {
            waiter?.resumeWith(Result.success(Unit))
        }
        countFlow?.increment(-1)
    }

    fun getSubscriptionCount(): SubscriptionCountStateFlow {
        return synchronized(this) {
            // A new count flow starts from the current subscriber count.
            subscriptionCountFlow ?: SubscriptionCountStateFlow(subscriberCount).also { subscriptionCountFlow = it }
        }
    }

    abstract fun newSlot(): AbstractSharedFlowSlot<Any>
    abstract fun newSlotArray(): Array<AbstractSharedFlowSlot<Any>?>
}
