/*
 * ds3 forwards every StateFlow member to the flow it wraps, exposing only the read-only type.
 * collect starts collection on the given continuation and returns COROUTINE_SUSPENDED if it
 * suspends, or Unit if the flow completes first.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** kotlinx's ReadonlyStateFlow under its short name: a read-only view of the state flow a. */
class ds3(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a

/** collect in the JVM form of a suspend call, as the hand-written state machines call it. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    val run: suspend () -> Unit = { flow.collect(collector as FlowCollector<Any?>) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
