package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity: the hash capacity that holds the given count without growing. */
public final class HashCapacity {
    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
