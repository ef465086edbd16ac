package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections' mapCapacity. */
public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
