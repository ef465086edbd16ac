package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stands in for Compose's DrawScope under the name the globe calls: the recording scope i91 with
 * filled circles, paths, markers and a native canvas whose text is recorded too.
 */
public class DrawScope extends i91 {
    private final Canvas canvas = new Canvas() {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            ops.add("text " + text);
        }
    };

    public DrawScope(long size) {
        super(size);
    }

    public long packedSize() {
        return size;
    }

    /** drawCircle with a brush. */
    public void drawFill(Object brush, float radius, long center) {
        ops.add("circle " + brush);
    }

    /** The draw context's canvas; this scope stands for it. */
    public DrawScope surface() {
        return this;
    }

    public Canvas nativeCanvas() {
        return canvas;
    }

    /** drawPath in one colour: filled, or stroked when a stroke style is given. */
    public static void drawPath(DrawScope scope, Path path, long color, StrokeStyle style, int defaults) {
        scope.ops.add("path " + (style == null ? "fill" : "stroke " + style.width) + " " + ColorUtils.format(color));
    }

    /** drawCircle in one colour. */
    public static void drawMarker(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
        scope.ops.add("circle " + ColorUtils.format(color));
    }
}
