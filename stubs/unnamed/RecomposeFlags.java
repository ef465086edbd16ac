package unnamed;

/** Stands in for Compose's updateChangedFlags under the name DeferredCall calls. */
public final class RecomposeFlags {
    public static int updateChangedFlags(int flags) {
        // Returns the flags as given; Compose's updateChangedFlags turns parameters marked static
        // into same.
        return flags;
    }
}
