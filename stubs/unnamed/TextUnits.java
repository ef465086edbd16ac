package unnamed;

/** Stands in for Compose's Int.sp: the size kept as a plain number. */
public final class TextUnits {
    public static long sp(int value) {
        // Compose packs the float value and its sp unit into the long; here it is the bare number.
        return value;
    }
}
