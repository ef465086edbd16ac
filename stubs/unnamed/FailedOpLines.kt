package unnamed

import kotlin.coroutines.Continuation

/**
 * Stands in for the Compose lambda that yields the lines of a failed op's report: the op, and the
 * state before and after it.
 */
class FailedOpLines(private val exception: FailedOpException, completion: Continuation<*>?) :
    (SequenceScope<String>, Continuation<Unit>) -> Any? {
    private val lines: suspend SequenceScope<String>.() -> Unit = {
        yield("Operation: ${exception.op}")
        yield("Before: ${exception.before}")
        yield("After: ${exception.after}")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<String>, completion: Continuation<Unit>): Any? =
        (lines as (SequenceScope<String>, Continuation<Unit>) -> Any?)(scope, completion)
}
