/*
 * Maps the short names used by merged suspend lambdas onto kotlinx-coroutines builders, channels
 * and jobs. Every lambda is a Function2 of a receiver and a continuation. runLambda turns such a
 * lambda into a real suspend call. p0, D and e do the reverse: each starts a suspend block on a
 * caller's continuation and returns either the value or the suspended marker. b92 wraps a Job so
 * the lambdas can cancel it or watch it finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kotlin-stdlib and kotlinx-coroutines (served) under the short names the merged suspend lambdas use.

/** Runs a suspend lambda class (a Function2 taking its receiver and a continuation) as a suspend call. */
suspend fun runLambda(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn {
    // The continuation is passed straight through. The lambda may return its value at once, or
    // return the suspended marker and resume this call later.
    block.invoke(receiver, it)
}

/** Coroutine builders: Q = launch, p0 = withContext. */
object v85 {
    @JvmStatic
    fun Q(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<Any?, Any?, Any?>, defaults: Int): b92 =
        b92(scope.launch(context ?: EmptyCoroutineContext) { runLambda(block, this) })

    fun p0(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        val run: suspend () -> Any? = { withContext(context) { runLambda(block, this) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** coroutineScope in the JVM form of a suspend call (D), a scope's isActive (K), and a local's current value (S). */
object iv4 {
    fun D(block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        // The block's receiver is the new child scope, and the call ends only after every
        // coroutine launched in that scope has finished.
        val run: suspend () -> Any? = { coroutineScope { runLambda(block, this) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    fun K(scope: CoroutineScope): Boolean = scope.isActive

    /** Stands in for Compose's CompositionLocalAccessorScope.currentValue. */
    @JvmStatic
    fun S(scope: ri3, local: ka1): Any? = scope.values[local]
}

/** A Job under its short name: d cancels, B adds a completion handler. */
class b92(@JvmField val job: Job) : Job by job {
    /**
     * A cause that is not a CancellationException is dropped, and the job is then cancelled with a
     * default cause.
     */
    fun d(cause: Any?) = job.cancel(cause as? java.util.concurrent.CancellationException)

    fun B(handler: (Throwable?) -> Any?) = job.invokeOnCompletion { handler(it) }
}

/** A context's job. */
object o30 {
    /**
     * Throws IllegalStateException when the context holds no Job, as kotlinx's job extension does.
     */
    fun x(context: CoroutineContext): b92 = b92(context.job)
}

/** A scope's context. */
fun CoroutineScope.k(): CoroutineContext = coroutineContext

/** A channel: e = receive in the JVM form of a suspend call. */
class tg0(val channel: Channel<Any?>) {
    fun e(continuation: Continuation<*>): Any? {
        val run: suspend () -> Any? = { channel.receive() }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Channel factories: l = Channel(capacity). */
object t74 {
    /**
     * With capacity 0 the channel is a rendezvous channel: each send waits for a matching receive.
     */
    fun l(capacity: Int, onOverflow: Any?, onUndelivered: Any?, defaults: Int) = tg0(Channel(capacity))
}

/** A flow collector in the JVM form of a suspend call. */
interface fi1 {
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}
