/*
 * Lets Java call runBlocking as a static method: the untyped function is cast to a suspend block,
 * and the caller's thread blocks until the block's result returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' runBlocking. */
class Blocking {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
            kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
    }
}
