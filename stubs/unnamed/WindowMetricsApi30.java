package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Stands in for androidx.window's WindowMetricsCalculator: from API 30 the window manager's current
 * metrics; below it (EmptyMarker.WINDOW_METRICS) the display's size.
 */
public class WindowMetricsApi30 {
    public static final WindowMetricsApi30 INSTANCE = new WindowMetricsApi30();

    /**
     * densityHelper is not used here.
     */
    public WindowMetricsResult computeCurrentWindowMetrics(Context context, Object densityHelper) {
        if (context instanceof Activity) {
            return new WindowMetricsResult(((Activity) context).getWindowManager().getCurrentWindowMetrics().getBounds());
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetricsResult(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
