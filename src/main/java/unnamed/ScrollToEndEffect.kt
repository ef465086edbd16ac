/*
 * Scrolls the list state to its last message when run as a suspend block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The conversation scrolls to its newest message. */
class ScrollToEndEffect(val messages: List<*>, val listState: LazyListState, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        // An empty list is skipped, since its last index would be -1; with 5 messages it scrolls
        // to index 4.
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
