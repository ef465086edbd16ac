package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault(10), the capacity of a mapped list. */
public final class CollectionSizes {
    public static int collectionSize(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** The same, under the name MapOverlay calls. */
    public static int countTrue(Iterable<?> items) {
        return collectionSize(items);
    }

    /** The same, under the name ChartRenderer calls. */
    public static int sizeOf(Iterable<?> items) {
        return collectionSize(items);
    }
}
