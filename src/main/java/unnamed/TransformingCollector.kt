/*
 * Adapts a FlowCollector for two uses chosen by constructor. The target field holds either the
 * suspending transform or the shared BooleanRef, and mode decides which cast emit applies.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Mode 0 runs the transform on each value before forwarding it;
// mode 1 forwards START once, when the received count first turns positive.
class TransformingCollector : FlowCollector<Any?> {

    private val mode: Int
    private val downstream: FlowCollector<Any?>
    private val target: Any

    constructor(downstream: FlowCollector<Any?>, transform: suspend (Any?) -> Unit) {
        this.mode = 0
        this.downstream = downstream
        this.target = transform
    }

    constructor(flag: Ref.BooleanRef, downstream: FlowCollector<Any?>) {
        this.mode = 1
        this.downstream = downstream
        this.target = flag
    }

    suspend fun startEmission(count: Int) {
        if (count > 0) {
            // The flag is shared across calls, so START fires once. Counts 0, 2, 5 emit START only
            // on 2.
            val flag = target as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                downstream.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = target as suspend (Any?) -> Unit
                transform.invoke(value)
                downstream.emit(value)
            }
            else -> startEmission((value as Number).toInt())
        }
    }
}
