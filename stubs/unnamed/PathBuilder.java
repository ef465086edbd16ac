package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder: the path of a vector icon, kept as a list of steps, not drawn. */
public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();

    public PathBuilder(int defaults) {
    }

    private void add(String step, float... values) {
        nodes.add(step);
    }

    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }
    public void horizontalLineTo(float x) { add("H", x); }
    public void horizontalLineToRelative(float dx) { add("h", dx); }
    public void verticalLineTo(float y) { add("V", y); }
    public void verticalLineToRelative(float dy) { add("v", dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add("C", x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { add("c", x1, y1, x2, y2, x3, y3); }
    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { add("s", x1, y1, x2, y2); }
    public void relativeArc(float rx, float ry, float dx, float dy, boolean sweep) { add("a", rx, ry, dx, dy); }
    public void close() { add("Z"); }
}
