package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics under its short name. */
public final class b82 {
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void N(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
