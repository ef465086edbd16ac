package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under its short name. */
public interface jx0 extends CoroutineScope {
    /** Gives another scope this name; its context stays the same. */
    static jx0 of(CoroutineScope scope) {
        if (scope instanceof jx0) {
            return (jx0) scope;
        }
        return new jx0() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
