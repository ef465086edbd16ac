package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow (StateFlowImpl) under its short name. */
class id4(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** updateState with no expected value, as the callers use it: a plain set. */
    fun l(expected: Any?, value: Any?) {
        flow.value = value
    }
}
