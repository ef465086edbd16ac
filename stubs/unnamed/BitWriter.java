package unnamed;

/** Stands in for Compose's MeasureScope of a row/column measure policy. */
public interface BitWriter {
}
