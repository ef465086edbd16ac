package unnamed;

/** Stands in for Compose's MeasureScope under its short name: v tells whether it is looking ahead. */
public interface t72 {
    boolean v();
}
