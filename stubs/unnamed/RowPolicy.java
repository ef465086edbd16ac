package unnamed;

/** Stands in for Compose's row measure policy. */
public final class RowPolicy extends MeasurePolicy {
    RowPolicy() {
        super("Row");
    }
}
