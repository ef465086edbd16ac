/*
 * Runs the block in a new coroutineScope on the coroutine's continuation, so it waits for the
 * block and its children and returns the result or COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' startUndispatchedOrReturn of a scope coroutine: coroutineScope { block }. */
public final class Undispatched {
    public static Object startUndispatchedOrReturn(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return CoroutineScopeKt.coroutineScope(block, coroutine.continuation);
    }
}
