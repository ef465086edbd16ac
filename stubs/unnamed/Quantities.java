package unnamed;

/** Stands in for Compose's updateChangedFlags under the name QuantityLabelAction calls. */
public final class Quantities {
    public static int of(int flags) {
        // Returns the flags as given; Compose's updateChangedFlags turns parameters marked static
        // into same.
        return flags;
    }
}
