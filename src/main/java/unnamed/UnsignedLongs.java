package unnamed;

/** ULong's equals-impl0: two packed values compared bit for bit. */
public final class UnsignedLongs {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
