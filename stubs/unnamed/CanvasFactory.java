package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's nativeCanvas: the Android canvas under a draw scope's canvas. */
public final class CanvasFactory {
    public static Canvas create(Object canvas) {
        // Casts the object itself, where Compose unwraps its canvas's internal Android canvas.
        return (Canvas) canvas;
    }
}
