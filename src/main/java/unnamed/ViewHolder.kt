/*
 * Animates a shared millisecond position from one value to another in real time. TimeDispatcher's
 * dispatch moves it every frame until it reaches the target, and ViewHolder owns one dispatcher
 * for callers to start and read.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.delay

/** Holds the timed run that TimeDelayLambda starts forward or in reverse. */
class ViewHolder {
    @JvmField
    val dispatcher = TimeDispatcher()
}

/** Moves a position in milliseconds over time, one frame at a time. */
class TimeDispatcher {
    /**
     * Volatile so that readers on other threads see each frame's value.
     */
    @Volatile
    var position = 0L

    /** Runs position from `from` to `to` in |to - from| ms; the JVM form of a suspend function. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(from: Long, to: Long, continuation: Continuation<*>): Any? {
        val run: suspend () -> Unit = {
            val start = System.nanoTime()
            val span = abs(to - from)
            position = from
            while (position != to) {
                delay(FRAME_MS)
                // min clamps the elapsed time to the span, so the last step lands exactly on to
                // and the loop ends; from 0 to 500, after 510 ms, gives 500.
                val elapsed = min(span, (System.nanoTime() - start) / 1_000_000)
                // Moves downward when to is below from; from 1000 to 400, after 100 ms, gives 900.
                position = if (to >= from) from + elapsed else from - elapsed
            }
        }
        // Runs on the caller's continuation without dispatch: it returns COROUTINE_SUSPENDED at
        // the first delay, or Unit at once when from equals to.
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
