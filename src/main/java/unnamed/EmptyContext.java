/*
 * Exposes kotlin.coroutines' empty context as one shared instance for Java callers.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines' EmptyCoroutineContext. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
