package unnamed;

/** Stands in for androidx.window's WindowMetricsCalculator.Companion. */
public final class WindowMetricsCompat {
    public static final WindowMetricsCompat INSTANCE = new WindowMetricsCompat();
    public static final WindowMetricsImpl IMPL = new WindowMetricsImpl();
}
