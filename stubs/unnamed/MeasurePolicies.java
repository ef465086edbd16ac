package unnamed;

/** Stands in for Compose's columnMeasurePolicy. */
public final class MeasurePolicies {
    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalAlignment alignment, ChatSession composer, int changed) {
        return new ColumnPolicy();
    }
}
