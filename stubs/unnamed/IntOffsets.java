package unnamed;

/** Stands in for Compose's IntOffset equals-impl0. */
public final class IntOffsets {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
