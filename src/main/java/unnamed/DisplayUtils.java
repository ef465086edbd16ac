/*
 * Holds Compose screens for the QR scanner and the traffic chart, both driven by ChartRenderer in
 * different modes. It also holds small helpers for hex digits, range checks, screen density and
 * gestures. QrScanner keeps its state in remembered values. The renderer's camera setup writes
 * those values, and the preview and the error text read them.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Composables under this merged name: the QR scanner and the traffic chart; and okio's hex digits,
 * the stdlib's range check, Compose's Density of a context and a gesture element (stand-in members).
 */
public final class DisplayUtils {
    /** The chart's canvas: the width of the screen by 120 dp (the stand-in does not measure). */
    static final long CHART_SIZE = (long) Float.floatToRawIntBits(360.0F) << 32 | Float.floatToRawIntBits(120.0F);

    /**
     * The camera preview with a QR decoder on its frames: the camera is set up (ChartRenderer mode 1)
     * when it enters and released when it leaves; each decoded text goes to onScanned, a camera that
     * fails shows its error.
     */
    public static void QrScanner(long color, Function1 onScanned, ChatSession composer, int changed) {
        Context context = composer.context;
        // The composer's context must itself be a LifecycleOwner; any other context fails this
        // cast.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        // The callback is kept in updated state so the effect, keyed only on the lifecycle owner,
        // calls the newest onScanned without setting up the camera again.
        MutableState currentOnScanned = StateFactory.rememberUpdatedState(onScanned, composer);
        MutableState lastText = Widgets.rememberState(composer, null);
        MutableState running = Widgets.rememberState(composer, false);
        MutableState error = Widgets.rememberState(composer, null);
        CameraListener preview = (CameraListener) Widgets.remember(composer, CameraListener::new);
        // Keyed on the lifecycle owner, so the camera is set up again only when that owner
        // changes.
        Effects.DisposableEffect(lifecycleOwner, scope -> new ChartRenderer(context, currentOnScanned, lastText, running,
                lifecycleOwner, preview, error, 1).invoke(scope), composer);
        preview.show(composer, color);
        // The error text appears below the preview only after a failure has written it.
        if (error.getValue() != null) {
            Texts.show((String) error.getValue(), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
    }

    /**
     * The traffic bar chart over the last 60 slots (ChartRenderer mode 0): plain bars of totals for
     * TOTAL, else bars of series stacked in keys order, highlight dimming the other keys.
     */
    public static void TrafficChart(ChartType type, List<Float> totals, List<String> keys, Map<String, List<Float>> series,
            Action onKeys, Action colorOf, String highlight, ChatSession composer, int changed) {
        DrawScope.Canvas("Traffic chart", CHART_SIZE,
                new ChartRenderer(type, totals, keys, series, onKeys, colorOf, highlight, 0), composer);
    }

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static ScreenDensity densityOf(Context context) {
        // density is the display's scale factor: for example 2.0 when one dp spans two pixels.
        return new ScreenDensity(context.getResources().getDisplayMetrics().density);
    }

    public static void checkRangeIndexes(int from, int to, int size) {
        // Bounds are checked before order. From -1 to -2 throws IndexOutOfBoundsException. From 3
        // to 1 with size 4 throws IllegalArgumentException. from equal to to passes.
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    public static Modifier applyGesture(Modifier modifier, ScopedAction action) {
        return modifier.then("gesture", action);
    }
}
