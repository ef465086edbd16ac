package unnamed;

import com.alritix.android.networkchat.NetworkMessage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

/**
 * Two merged roles: Compose's vector PathBuilder (stand-in member: the path's nodes, recorded), and
 * the messages grouped by peer (groupingBy { it.peer }).
 */
public final class PathBuilder implements Grouping<Object, String> {
    public final ArrayList<Object> nodes = new ArrayList<>();
    private final List<?> items;

    public PathBuilder(int defaults) {
        this.items = null;
    }

    public PathBuilder(List<?> items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> sourceIterator() {
        return ((List<Object>) items).iterator();
    }

    @Override
    public String keyOf(Object element) {
        return ((NetworkMessage) element).getPeer();
    }

    private void add(String command, float... values) {
        nodes.add(command + java.util.Arrays.toString(values));
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void horizontalLineTo(float x) {
        add("H", x);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }

    /** arcToRelative with no rotation and the small arc. */
    public void relativeArc(float rx, float ry, float dx, float dy, boolean sweep) {
        add("a", rx, ry, dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        add("h", dx);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    public void close() {
        add("Z");
    }
}
