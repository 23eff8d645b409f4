package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The subscriber count of a SlotAllocator as a StateFlow; u(delta) moves it by delta.
 */
class n74 private constructor(private val count: MutableStateFlow<Int>) : StateFlow<Int> by count {
    constructor(initialCount: Int) : this(MutableStateFlow(initialCount))

    fun u(delta: Int) {
        count.update { it + delta }
    }
}
