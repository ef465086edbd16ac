package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** kotlinx.coroutines' CompletableDeferred under its short name: W completes, k0 fails, A cancels. */
public final class xo0 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean W(Object value) {
        return deferred.complete(value);
    }

    public boolean k0(Throwable error) {
        return deferred.completeExceptionally(error);
    }

    public void A(CancellationException cause) {
        deferred.cancel(cause);
    }
}
