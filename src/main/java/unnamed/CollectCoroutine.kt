/*
 * Collects the state flow's integers through a TransformingCollector that emits START downstream
 * once a positive count arrives; collection never returns normally.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CollectCoroutine(private val source: StateFlow<Int>) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val flag = Ref.BooleanRef()
        source.collect(TransformingCollector(flag, collector))
        throw KotlinNothingValueException()
    }
}
