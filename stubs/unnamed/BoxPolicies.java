package unnamed;

/** Stands in for Compose's maybeCachedBoxMeasurePolicy. */
public final class BoxPolicies {
    public static BoxMeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same policy under the name ChatUiHelpers calls. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which Compose's Box policy applies to its children.
        return new MeasurePolicy("Box(" + alignment.name + ")");
    }
}
