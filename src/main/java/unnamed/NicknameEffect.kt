/*
 * A one-shot effect body that runs without suspending and makes the network chat visible only when
 * a link is pending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A pending friend link opens network friends. */
class NicknameEffect(val link: MutableState, val showNetworkChat: MutableState, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        // A null link leaves showNetworkChat untouched, so this effect never sets it back to
        // false.
        if (link.value != null) showNetworkChat.value = true
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
