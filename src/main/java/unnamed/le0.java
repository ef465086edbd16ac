/*
 * Each method forwards to the inherited coroutine call with the same role. The constructor passes
 * its arguments to the superclass in its order: delegate, then resume mode.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx-coroutines' CancellableContinuationImpl under its short name: s = initCancellability,
 * q = getResult, u = invokeOnCancellation, r = state (an r73 while not completed).
 */
public class le0 extends CancellableContinuationImpl<Object> {
    public le0(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public Object q() {
        return getResult();
    }

    public void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object r() {
        // Before completion, r returns the one shared PENDING marker instead of the internal
        // state, so callers can test for it by identity.
        return isCompleted() ? getState$kotlinx_coroutines_core() : r73.PENDING;
    }

    /** Resumes with a list as the successful value. */
    public void resumeWith(List<?> value) {
        // The cast selects the inherited resumeWith(Object), so a list resumes as a successful
        // result instead of calling this overload again.
        resumeWith((Object) value);
    }
}
