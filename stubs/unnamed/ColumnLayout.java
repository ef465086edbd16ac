package unnamed;

/** Stands in for Compose's row measure policy under the name the voice settings content gives it. */
public final class ColumnLayout extends MeasurePolicy {
    ColumnLayout(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
