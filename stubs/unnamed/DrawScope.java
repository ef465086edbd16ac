package unnamed;

/**
 * Stands in for Compose's DrawScope under the name the chart calls: the recording scope i91 with
 * lines and rectangles written with their place, and a density for dp.
 */
public class DrawScope extends i91 {
    public float density = 1.0F;

    public DrawScope(long size) {
        super(size);
    }

    /** Canvas: a node whose onDraw runs against a recording scope of the given size, kept as its "draw" prop. */
    public static void Canvas(String description, long size, Action onDraw, ChatSession composer) {
        UiNode node = composer.beginNode("Canvas");
        node.description = description;
        DrawScope scope = new DrawScope(size);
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
        scope.ops.add("line " + ColorUtils.format(color) + " " + point(start) + " " + point(end));
    }

    /** drawRect at topLeft with size (packed). */
    public static void drawBar$default(DrawScope scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.ops.add("rect " + ColorUtils.format(color) + " " + point(topLeft) + " " + point(size));
    }

    private static String point(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) + "," + Float.intBitsToFloat((int) packed);
    }
}
