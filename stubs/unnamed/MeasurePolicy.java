package unnamed;

/** Stands in for Compose's MeasurePolicy: named and carried, not measured. */
public class MeasurePolicy {
    public final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
