package unnamed;

/** Stands in for Compose's column measure policy. */
public final class ColumnPolicy extends MeasurePolicy {
    ColumnPolicy() {
        super("Column");
    }
}
