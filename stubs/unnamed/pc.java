package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's AndroidCanvas_androidKt under its short name: a gives the platform canvas behind a Compose canvas. */
public final class pc {
    public static Canvas a(qe0 canvas) {
        return canvas.nativeCanvas();
    }
}
