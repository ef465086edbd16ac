package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under the name CommitTextCommand calls. */
public final class IconBox {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
