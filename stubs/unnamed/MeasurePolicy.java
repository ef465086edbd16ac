package unnamed;

/** Stands in for Compose's MeasurePolicy: which arrangement and alignment a layout has; not measured. */
public class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind;
    }
}
