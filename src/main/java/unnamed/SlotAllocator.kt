package unnamed

import kotlin.coroutines.Continuation

abstract class SlotAllocator {
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null
    var subscriberCount: Int = 0
    var nextSlotIndex: Int = 0
    var buffer: n74? = null

    fun allocateSlot(): AbstractSharedFlowSlot<Any> {
        val slot: AbstractSharedFlowSlot<Any>
        val currentBuffer: n74?
        synchronized(this) {
            var slotArray = slots
            if (slotArray == null) {
                slotArray = newSlotArray()
                slots = slotArray
            } else if (subscriberCount >= slotArray.size) {
                slotArray = slotArray.copyOf(slotArray.size * 2)
                slots = slotArray
            }
            // The scan starts where the last allocation left off and wraps to 0.
            var index = nextSlotIndex
            while (true) {
                val existing = slotArray!![index]
                val current = existing ?: newSlot().also { slotArray!![index] = it }
                
                var nextIndex = index + 1
                if (nextIndex >= slotArray!!.size) {
                    nextIndex = 0
                }

                if (current.allocateLocked(this)) {
                    nextSlotIndex = nextIndex
                    subscriberCount++
                    slot = current
                    currentBuffer = buffer
                    break
                }
                index = nextIndex
            }
        }
        // The buffer is adjusted outside the lock; freeSlot undoes this with -1.
        currentBuffer?.u(1)
        return slot
    }

    fun freeSlot(slot: AbstractSharedFlowSlot<Any>) {
        val currentBuffer: n74?
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            subscriberCount--
            currentBuffer = buffer
            // With no subscribers left, later scans start from the first slot.
            if (subscriberCount == 0) {
                nextSlotIndex = 0
            }
            waiters = slot.freeLocked(this)
        }
        // Waiters are resumed only after the lock is released.
        for (waiter in waiters) {
            waiter?.resumeWith(Result.success(Unit))
        }
        currentBuffer?.u(-1)
    }

    fun getOrCreateBuffer(): n74 {
        return synchronized(this) {
            // A new buffer starts from the current subscriber count.
            buffer ?: n74(subscriberCount).also { buffer = it }
        }
    }

    abstract fun newSlot(): AbstractSharedFlowSlot<Any>
    abstract fun newSlotArray(): Array<AbstractSharedFlowSlot<Any>?>
}
