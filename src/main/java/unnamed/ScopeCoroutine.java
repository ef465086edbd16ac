/*
 * Pairs a caller's continuation with its coroutine context. Both are fixed at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ScopeCoroutine (coroutineScope's): the caller's continuation and context. */
public final class ScopeCoroutine {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ScopeCoroutine(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}
