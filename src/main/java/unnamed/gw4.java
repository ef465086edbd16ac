package unnamed;

/** ULong's equals-impl0 under its short name. */
public final class gw4 {
    public static boolean a(long first, long second) {
        return UnsignedLongs.areEqual(first, second);
    }
}
