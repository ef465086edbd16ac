package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics under a short name: g0 = intercepted. */
public final class rb5 {
    public static Continuation<Object> g0(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
