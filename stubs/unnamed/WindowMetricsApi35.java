package unnamed;

/** Stands in for androidx.window's API 34+ calculator: the same metrics. */
public final class WindowMetricsApi35 extends WindowMetricsApi30 {
    public static final WindowMetricsApi35 INSTANCE = new WindowMetricsApi35();
}
