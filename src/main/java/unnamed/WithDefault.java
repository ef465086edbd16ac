/*
 * A CoroutineScope that just returns the context it was given; it adds no Job, so cancelling the
 * scope works only if that context already holds one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' ContextScope: a scope of the given context. */
public final class WithDefault implements CoroutineScope {
    private final CoroutineContext context;

    public WithDefault(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
