/*
 * Holds both counts only.
 */
package unnamed;

/** Stands in for Compose's CollectionInfo. */
public final class CollectionInfoValue {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfoValue(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
