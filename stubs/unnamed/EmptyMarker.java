package unnamed;

/** Stands in for Compose's Composer.Empty: the value of a slot that holds nothing yet. */
public final class EmptyMarker {
    /** androidx.window's calculator below API 30. */
    public static final WindowMetricsApi30 WINDOW_METRICS = new WindowMetricsApi30();

    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
