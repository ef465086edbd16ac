/*
 * Forwards to the Kotlin standard library's Result helpers, so callers here can rethrow a failed
 * result or build the failure form a suspend function is resumed with.
 */
package unnamed;

/** kotlin.ResultKt's internal helpers, which Kotlin code can't name itself. */
public class ResultKt {
    /** Rethrows the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The form a failed result takes when a suspend function is resumed with it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
