package unnamed;

/** Stands in for androidx.window's WindowMetricsCalculator implementation and its density helper. */
public final class WindowMetricsImpl {
    public final Object densityCompatHelper = new Object();
}
