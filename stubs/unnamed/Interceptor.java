package unnamed;

import unnamed.camera.Result;

/** Stand-in for CameraX's RetryPolicy: decides a Result for an attempt (Chain). */
public interface Interceptor {
    Result intercept(Chain chain);

    default long getTimeout() {
        return 0L;
    }
}
