/*
 * Runs TimeDelayLambda as the body of a coroutine inside runBlocking and follows
 * holder.dispatcher.position. The test checks that the position moves step by step to 80, moves
 * back to 0 when the first argument is true, and stops early when the job is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeDelayLambdaTest {
    /**
     * launch expects a suspend block on CoroutineScope, so the lambda is cast to that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineScope.start(lambda: TimeDelayLambda) =
        launch(block = lambda as suspend CoroutineScope.() -> Unit)

    @Test
    fun timedRunGoesForwardThenInReverse() = runBlocking {
        val holder = ViewHolder()
        val forward = start(TimeDelayLambda(false, holder, 80, null))
        // yield lets the launched job run to its first suspension, so the position can be seen
        // partway through.
        yield()
        assertTrue("suspended mid-run", forward.isActive && holder.dispatcher.position < 80)
        forward.join()
        assertEquals(80L, holder.dispatcher.position)

        val reverse = start(TimeDelayLambda(true, holder, 80, null))
        yield()
        assertTrue(reverse.isActive && holder.dispatcher.position > 0)
        reverse.join()
        assertEquals(0L, holder.dispatcher.position)
        assertTrue(reverse.isCompleted && !reverse.isCancelled)

        // 10,000 is far enough that the job is still running when cancel arrives.
        val cancelled = start(TimeDelayLambda(false, holder, 10_000, null))
        yield()
        cancelled.cancel()
        cancelled.join()
        assertTrue(cancelled.isCancelled && holder.dispatcher.position < 10_000)
    }
}
