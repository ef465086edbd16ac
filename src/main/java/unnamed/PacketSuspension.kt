package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The blocking send of trySendBlocking (kind 19): waits for room, then the element is taken. */
class PacketSuspension(val channel: PacketChannel, val element: Any?, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        ResultHolder(runCatching { channel.channel.send(element) }.fold({ Unit }, { Suspended() }))
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ResultHolder>)
}
