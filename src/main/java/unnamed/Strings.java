package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics and string helpers under the name the Java files give them. */
public final class Strings {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
