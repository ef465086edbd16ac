package unnamed;

/** Stands in for Compose's Box measure policy: carried on the node, not measured. */
public final class BoxMeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
