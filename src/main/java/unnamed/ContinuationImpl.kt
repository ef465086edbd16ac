/*
 * Provides the base the app's suspend lambdas extend. resumeWith hands the step to the context's
 * dispatcher when that dispatcher asks for it. step runs invokeSuspend, lets a suspension pass,
 * and wraps any returned value or thrown error as the result given to the completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The state machine of a suspend function, as compiled code extends it: invokeSuspend runs from
 * the current label, and a finished run resumes the completion. The stdlib's own base is internal
 * to it, so the same step is written here; a resume goes through the context's dispatcher.
 */
abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // Without a dispatcher, or when it says no dispatch is needed, the step runs directly on
        // the calling thread inside resumeWith.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(result) })
        } else {
            step(result)
        }
    }

    private fun step(result: Result<Any?>) {
        val outcome = try {
            // A failed result reaches invokeSuspend as a ResultKt.failure value, so exceptions
            // arrive through the same parameter as normal values.
            val value = invokeSuspend(result.fold({ it }, { ResultKt.failure(it) }))
            // On COROUTINE_SUSPENDED the completion is not resumed now; a later resumeWith on this
            // object continues the machine.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A suspend lambda's class: the arity it is called with, and create to start a new run. */
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) :
    ContinuationImpl(completion)
