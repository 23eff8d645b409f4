/*
 * Checks four coroutine helpers in plain runBlocking tests. One is a collector that cancels the
 * work started for the previous value, and another stops a flow at the first refused value. A
 * third is a subscription counter that sends a single START command, and the last wraps a thrown
 * failure in a Result instead of rethrowing it.
 */
package com.quasator.prank.fragments

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.AbstractSharedFlowSlot
import unnamed.ChildCancelFlowCollector
import unnamed.CollectCoroutine
import unnamed.DefaultSource
import unnamed.FlowAbortCollector
import unnamed.JobHolder
import unnamed.RunCatchingCoroutine
import unnamed.SlotAllocator
import kotlin.coroutines.Continuation

class CollectorsTest {
    @Test
    fun aNewValueCancelsTheLauncherOfThePreviousOne() = runBlocking {
        val received = mutableListOf<Int>()
        val holder = JobHolder()
        // Each emit launches the lambda in this scope and keeps the job in holder. Emitting 2
        // cancels the job for 1 while it waits in delay(50), so only 2 reaches received.
        val collector = ChildCancelFlowCollector<Int>(holder, this, { downstream, value ->
            delay(50)
            downstream.emit(value)
        }, FlowCollector { received += it })
        collector.emit(1)
        collector.emit(2)
        // holder.job is now the job for the last value, and joining it waits for that value's
        // emit.
        holder.job.join()
        assertEquals(listOf(2), received)
    }

    @Test
    fun collectionStopsAtTheFirstRefusedValue() = runBlocking {
        val received = mutableListOf<Any?>()
        // The predicate accepts values below 3. Collection ends at 3, so the final 1 is never seen
        // even though it would pass.
        FlowAbortCollector(flowOf(1, 2, 3, 1), DefaultSource { (it as Int) < 3 })(FlowCollector { received += it })
        assertEquals(listOf<Any?>(1, 2), received)
    }

    /**
     * allocateLocked claims the slot and returns false if it is already taken. freeLocked releases
     * it and returns no continuations to resume.
     */
    class Slot : AbstractSharedFlowSlot<Any>() {
        var taken = false
        override fun allocateLocked(flow: Any) = !taken.also { taken = true }
        override fun freeLocked(flow: Any) = arrayOf<Continuation<Unit>?>().also { taken = false }
    }

    @Test
    fun startIsSentOnceWhenTheFirstSubscriberArrives() = runBlocking {
        val allocator = object : SlotAllocator() {
            override fun newSlot() = Slot()
            override fun newSlotArray() = arrayOfNulls<AbstractSharedFlowSlot<Any>>(1)
        }
        val commands = mutableListOf<Any?>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // listening before any slot is allocated.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            CollectCoroutine(allocator.getSubscriptionCount()).collectInto(FlowCollector { commands += it })
        }
        // The count rises to 2, drops to 1 and climbs back to 2 without reaching zero. The yields
        // let the collector see each change, and only one START is collected.
        val first = allocator.allocateSlot()
        allocator.allocateSlot()
        yield()
        allocator.freeSlot(first)
        yield()
        allocator.allocateSlot()
        yield()
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
        // The collector never finishes by itself, so the job is cancelled to let runBlocking
        // return.
        job.cancel()
    }

    @Test
    fun aFailingActionIsWrappedNotThrown() = runBlocking {
        val failure = IllegalStateException()
        // A failing action yields the very exception it threw. A successful one, here returning
        // its Unit argument, yields that value.
        assertSame(failure, RunCatchingCoroutine({ throw failure }, 1).execute().exceptionOrNull())
        assertSame(Unit, RunCatchingCoroutine({ it }, 1).execute().getOrThrow())
    }
}
