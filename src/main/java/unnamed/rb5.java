package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics under a short name: g0 = intercepted; and Compose animation's tween (x0). */
public final class rb5 {
    public static Continuation<Object> g0(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Stands in for Compose animation's tween(durationMillis, delayMillis, easing); the mask says which take their defaults. */
    public static xt4 x0(int durationMillis, int defaults, ay0 easing) {
        return new xt4(durationMillis, 0, (defaults & 4) != 0 ? ua1.a : easing);
    }
}
