package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's DrawScope under its short name: a recording scope. Every drawing call
 * is written to ops as a line; nothing is rasterised.
 */
public class i91 {
    public final List<String> ops = new ArrayList<>();
    public final tr context = new tr(this);
    public gd2 layoutDirection = gd2.Ltr;
    public long size;

    public i91(long size) {
        this.size = size;
    }

    /** drawRect with its defaults: the colour over the whole size. */
    public static void i0(i91 scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        // Records only the colour; topLeft, size, alpha and style are dropped, where Compose's
        // drawRect uses them.
        scope.ops.add("rect " + ColorUtils.format(color));
    }

    public gd2 getLayoutDirection() {
        return layoutDirection;
    }

    /** The size of the drawing area. */
    public long f0() {
        return size;
    }

    /** The draw context. */
    public tr H() {
        return context;
    }

    /** drawCircle: the colour, radius and centre (an offset packed as x and y float bits). */
    public static void V(i91 scope, long color, float radius, long center, Object style, int defaults) {
        scope.ops.add("circle " + ColorUtils.format(color) + " r=" + radius + " at " + pointOf(center)
                + (style instanceof gf4 ? " stroke" : ""));
    }

    /** drawLine from start to end with its width; dashed with a path effect. */
    public static void w0(i91 scope, long color, long start, long end, float width, int cap, hh pathEffect, int defaults) {
        scope.ops.add("line " + ColorUtils.format(color) + " " + pointOf(start) + " -> " + pointOf(end) + " w=" + width
                + (pathEffect != null ? " dashed" : ""));
    }

    /** TextUnit.toPx at density 1. */
    public float m0(long textUnit) {
        // Ignores density, font scale and unit type; Compose's toPx throws for a non-sp unit.
        return Float.intBitsToFloat((int) textUnit);
    }

    public long d() {
        return size;
    }

    static String pointOf(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32)) + "," + Float.intBitsToFloat((int) offset);
    }
}
