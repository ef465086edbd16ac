/*
 * Being empty, this context adds nothing, so the drag keeps the dispatcher and job it was called
 * with.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context an anchored drag animates in: the caller's own. */
public final class CoroutineDispatchers {
    public static final CoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
}
