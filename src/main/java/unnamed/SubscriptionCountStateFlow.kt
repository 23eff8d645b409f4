/*
 * Wraps a MutableStateFlow and exposes it read-only through delegation, so only increment can
 * change the count.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The subscriber count of a SlotAllocator as a StateFlow; increment(delta) moves it by delta.
 */
class SubscriptionCountStateFlow private constructor(private val count: MutableStateFlow<Int>) : StateFlow<Int> by count {
    constructor(initialCount: Int) : this(MutableStateFlow(initialCount))

    fun increment(delta: Int) {
        // update retries its compare-and-set, so concurrent increments are not lost; a negative
        // delta lowers the count.
        count.update { it + delta }
    }
}
