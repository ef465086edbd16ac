package unnamed;

/** Stands in for Compose's columnMeasurePolicy (remembered). */
public final class MeasurePolicies {
    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalAlignment alignment, ChatSession composer, int changed) {
        // Ignores arrangement and alignment, which Compose's columnMeasurePolicy builds its policy
        // from.
        return new ColumnPolicy();
    }

    public static MeasurePolicy column(Object arrangement, Object alignment, ChatSession composer, int changed) {
        return new MeasurePolicy("Column", arrangement, alignment);
    }

    public static MeasurePolicy rememberMeasurePolicy(Object arrangement, Object alignment, ChatSession composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }
}
