package unnamed;

import android.graphics.Rect;

/** Stands in for androidx.window's WindowMetrics: the window bounds. */
public final class WindowMetricsResult {
    private final Rect bounds;

    public WindowMetricsResult(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}
