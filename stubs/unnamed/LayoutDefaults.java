package unnamed;

/** Stands in for Compose's rowMeasurePolicy. */
public final class LayoutDefaults {
    public static ColumnLayout row(Object arrangement, Object alignment, ChatSession composer, int changed) {
        // Builds a new policy on each call, unlike Compose, which remembers it.
        return new ColumnLayout(arrangement, alignment);
    }
}
