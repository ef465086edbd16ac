package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and property helpers of Kotlin's Intrinsics under the name the Java files call. */
public class Strings {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
