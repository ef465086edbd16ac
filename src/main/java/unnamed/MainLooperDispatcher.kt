/*
 * Dispatches coroutines onto the Android main thread, and bridges kotlinx delay into code that
 * calls with an explicit continuation. Every dispatch and every delayed resume becomes a post on
 * one shared main-looper Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** Runs coroutines on the main looper; delays are the looper's own delayed posts. */
@OptIn(InternalCoroutinesApi::class)
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    /**
     * Created on first use, then shared by every coroutine on this dispatcher.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Every dispatch is posted, even from the main thread, because isDispatchNeeded keeps its
        // default of true.
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { continuation.resumeWith(Result.success(Unit)) }
        handler.postDelayed(resume, timeMillis)
        // Removing the post on cancellation keeps a cancelled delay from resuming its coroutine
        // later.
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}

/** kotlinx's delay in the JVM form of a suspend call. */
object DelayKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val run: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        // Returns COROUTINE_SUSPENDED while the delay runs; the caller's continuation is resumed
        // when the delay ends.
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
