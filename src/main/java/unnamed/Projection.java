package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's throwIndexOverflow, merged under this name. */
public final class Projection {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
