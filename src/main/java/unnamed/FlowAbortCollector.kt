/*
 * Collects the upstream flow through an AbortCollector built from the given collector and
 * downstream, and treats an AbortFlowException raised by that same instance as normal completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowAbortCollector<T>(private val upstream: Flow<T>,
        private val collector: DefaultSource) {

    suspend operator fun invoke(downstream: FlowCollector<T>) {
        // A new instance per call makes the owner check below match only aborts from this
        // collection.
        val abortFlowCollector = AbortCollector(collector, downstream)
        try {
            upstream.collect(abortFlowCollector)
        } catch (e: AbortFlowException) {
            // Only the abort raised by this collector is swallowed
            if (e.owner !== abortFlowCollector) {
                throw e
            }
        }
    }
}
