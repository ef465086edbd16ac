package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The open conversation's messages are marked read. */
class PeerLaunchBlock(val selectedPeer: MutableState, val manager: NetworkChatManager, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        (selectedPeer.value as String?)?.let { manager.markRead(it) }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
