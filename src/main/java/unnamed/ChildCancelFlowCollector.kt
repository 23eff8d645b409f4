/*
 * Runs each emitted value in its own coroutine in the given scope, first cancelling and joining
 * any job still running for the previous value, so only the latest value's launcher stays active;
 * the job holder carries that job from one emission to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ChildCancelFlowCollector<T>(
        private val jobHolder: JobHolder,
        private val scope: CoroutineScope,
        private val launcher: suspend (FlowCollector<T>, value: T) -> Unit,
        private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        jobHolder.job?.let { previousJob ->
            previousJob.cancel(ChildCancelledException())
            previousJob.join()
        }
        jobHolder.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            launcher(downstream, value)
        }
    }

}
