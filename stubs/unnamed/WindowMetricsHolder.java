package unnamed;

/** Stands in for androidx.window's WindowMetricsCalculator holder. */
public final class WindowMetricsHolder {
    public static final WindowMetricsHolder INSTANCE = new WindowMetricsHolder();
}
