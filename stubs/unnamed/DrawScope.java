package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stands in for Compose's DrawScope under the name the globe calls: the recording scope i91 with
 * filled circles, paths, markers and a native canvas whose text is recorded too; and under the
 * name the chart calls, with lines and rectangles written with their place, and a density for dp.
 */
public class DrawScope extends i91 {
    private final Canvas canvas = new Canvas() {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            ops.add("text " + text);
        }
    };

    public float density = 1.0F;

    public DrawScope(long size) {
        super(size);
    }

    /** Canvas: a node whose onDraw runs against a recording scope of the given size, kept as its "draw" prop. */
    public static void Canvas(String description, long size, Action onDraw, ChatSession composer) {
        UiNode node = composer.beginNode("Canvas");
        node.description = description;
        DrawScope scope = new DrawScope(size);
        // In this stub onDraw runs once, here during composition. Compose runs it in the draw
        // phase, and again on each redraw.
        onDraw.invoke(scope);
        node.props.put("draw", scope);
        composer.endGroup(true);
    }

    public long size() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** drawLine from start to end (packed offsets). */
    public static void drawBackground$default(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            Object pathEffect, int defaults) {
        // Stroke width, cap and path effect are not recorded, though Compose's drawLine draws with
        // them.
        scope.ops.add("line " + ColorUtils.format(color) + " " + point(start) + " " + point(end));
    }

    /** drawRect at topLeft with size (packed). */
    public static void drawBar$default(DrawScope scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.ops.add("rect " + ColorUtils.format(color) + " " + point(topLeft) + " " + point(size));
    }

    private static String point(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) + "," + Float.intBitsToFloat((int) packed);
    }

    public long packedSize() {
        return size;
    }

    /** drawCircle with a brush. */
    public void drawFill(Object brush, float radius, long center) {
        // Radius and centre are dropped from the record.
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
