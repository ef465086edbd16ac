/*
 * Static helpers for coroutines and Compose: g0 wraps a continuation so it resumes through its
 * context's dispatcher, e and v0 convert between ARGB and packed colours, and x0 builds a tween
 * spec.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A short name R8 gave several functions: coroutine intrinsics (g0 = intercepted), Compose
 * animation's tween (x0) and Compose colour functions (e makes a Color from ARGB, v0 gives a
 * Color's ARGB), and the Float converter (s) of Compose animation.
 */
public final class rb5 {
    public static final zt4 s = new zt4("Float");

    public static Continuation<Object> g0(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static long e(long argb) {
        return Color2.argb(argb);
    }

    public static int v0(long color) {
        // Keeps the upper 32 bits of the packed long: 0xFF336699_00000000L gives 0xFF336699, which
        // is negative as an int.
        return (int) (color >>> 32);
    }

    /** Stands in for Compose animation's tween(durationMillis, delayMillis, easing); the mask says which take their defaults. */
    public static xt4 x0(int durationMillis, int defaults, ay0 easing) {
        // Bit 4 of defaults marks easing as not passed, so ua1.a replaces it; with defaults 0 the
        // given easing is kept.
        return new xt4(durationMillis, 0, (defaults & 4) != 0 ? ua1.a : easing);
    }
}
