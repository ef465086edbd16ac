/*
 * Runs a delegate interceptor and replaces its result with TIMED_OUT once the chain's elapsed time
 * plus the result's duration reaches the timeout; a timeout of 0 turns the check off.
 */
package unnamed;

import unnamed.camera.Result;

public final class TimeoutInterceptor implements Interceptor {
    public final Interceptor delegate;
    public final long timeout;

    public TimeoutInterceptor(long j, Interceptor interceptor) {
        re2.h("Timeout must be non-negative.", j >= 0L);
        this.timeout = j;
        this.delegate = interceptor;
    }

    @Override // unnamed.Interceptor
    public final Result intercept(Chain chain) {
        Result result = delegate.intercept(chain);
        // Example: with a timeout of 100 and a duration of 50, an elapsed time of 30 keeps the
        // result, while 60 gives TIMED_OUT.
        return (timeout <= 0 || chain.elapsed < timeout - result.duration) ? result : Result.TIMED_OUT;
    }

    @Override // unnamed.Interceptor
    public final long getTimeout() {
        return timeout;
    }
}
