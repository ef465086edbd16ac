package unnamed;

/** Stands in for Compose's rowMeasurePolicy. */
public final class RowPolicies {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, CenterAlignment alignment, ChatSession composer, int changed) {
        // Arrangement and alignment are ignored; Compose's row policy places children by them.
        return new RowPolicy();
    }
}
