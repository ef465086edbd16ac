/*
 * Hands every dispatched block to the executor, so the order and thread of execution follow that
 * executor.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs coroutines on the given executor (one thread: one at a time).
 */
class SerialDispatcher(val executor: Executor) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}
