package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's Canvas under its short name: l saves, i restores, g draws a path, k clips; the platform canvas behind it. */
public interface qe0 {
    void l();

    void i();

    void g(Object path, Object paint);

    Canvas nativeCanvas();

    /** clipRect. */
    static void k(qe0 canvas, ft3 bounds) {
        // Records a path draw and clips nothing, unlike Compose's clipRect.
        canvas.g("clip " + bounds, null);
    }
}
