package unnamed;

/** Stands in for Compose's MeasurePolicy: named, with the arrangement and alignment it was given; carried, not measured. */
public class MeasurePolicy {
    public final String name;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String name) {
        this(name, null, null);
    }

    MeasurePolicy(String name, Object arrangement, Object alignment) {
        this.name = name;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return name;
    }
}
