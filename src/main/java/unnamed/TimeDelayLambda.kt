/*
 * Runs one suspending dispatch call on a ViewHolder's dispatcher, from 0 to duration, or from
 * duration back to 0 when reverse is set. state records which direction was started, 1 for forward
 * and 2 for reverse, so a resume only checks the result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TimeDelayLambda(
    val reverse: Boolean,
    val holder: ViewHolder,
    val duration: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        TimeDelayLambda(reverse, holder, duration, completion)

    /**
     * invoke always runs a fresh copy made by create, never this instance itself.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as CoroutineScope, continuation as Continuation<*>) as TimeDelayLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Any state other than 0, 1 or 2 counts as a resume without a started body, and the call
        // returns null.
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dispatcher = holder.dispatcher
                if (!reverse) {
                    state = 1; val outcome = dispatcher.dispatch(0L, duration, this); if (outcome == suspended) return suspended
                } else {
                    state = 2; val outcome = dispatcher.dispatch(duration, 0L, this); if (outcome == suspended) return suspended
                }
            }
            1 -> { ResultKt.throwOnFailure(result) }
            2 -> { ResultKt.throwOnFailure(result) }
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
