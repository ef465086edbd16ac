/*
 * Turns projected outline vertices, given on the unit disc with a visibility flag, into screen
 * paths for the globe. buildSegments cuts an outline into runs of visible vertices, which
 * strokePath draws line by line, with drawLine culling each line against the viewport.
 * screenPoints maps vertices to the screen and pulls hidden ones onto the rim. fillArea closes
 * those points into a filled shape, or into its complement within the disc. addGridPoint produces
 * the (x, y, visible) triples for cell borders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;

/**
 * The globe's outline and area drawing, which MapOverlay calls under the name ColorUtils (which
 * extends this). Points come on the unit disc; scale and the centre put them on screen.
 */
public class GlobeDrawing {
    /** Adds the line to the path unless both ends lie beyond one side of the viewport. */
    public static void drawLine(Bounds viewport, Path path, float x1, float y1, float x2, float y2) {
        // Only the line's bounding box is tested. With viewport left 0, a line from x -5 to x -1
        // is dropped, while a diagonal passing just outside a corner is still added.
        if (Math.max(x1, x2) < viewport.left || Math.min(x1, x2) > viewport.right
                || Math.max(y1, y2) < viewport.top || Math.min(y1, y2) > viewport.bottom) {
            return;
        }
        // Every line starts its own subpath, so consecutive lines are not joined into one
        // polyline.
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /**
     * The runs of visible vertices of an outline. A closed outline's run through its last vertex
     * joins the run through its first, and a wholly visible one ends where it began.
     */
    public static List<List<Vertex>> buildSegments(List<Vertex> vertices, boolean closed) {
        List<List<Vertex>> runs = new ArrayList<>();
        List<Vertex> run = null;
        for (Vertex vertex : vertices) {
            if (!vertex.visible) {
                // A hidden vertex ends the current run, and the next visible one starts a new
                // list.
                run = null;
                continue;
            }
            if (run == null) {
                run = new ArrayList<>();
                runs.add(run);
            }
            run.add(vertex);
        }
        // An empty vertex list leaves run null, so get(0) is never reached. Take a closed outline
        // whose flags are visible, visible, hidden, visible, visible: the runs [v0,v1] and [v3,v4]
        // become the single run [v3,v4,v0,v1].
        if (closed && run != null && vertices.get(0).visible) {
            if (runs.size() == 1) {
                // A single run here means every vertex is visible, so the first vertex is repeated
                // to close the loop.
                run.add(vertices.get(0));
            } else {
                run.addAll(runs.remove(0));
            }
        }
        return runs;
    }

    /** Screen points of the vertices; a hidden one is pushed out to the globe's rim. */
    public static ArrayList<Pair<Float, Float>> screenPoints(List<Vertex> vertices, float centerX, float centerY,
            float scale) {
        ArrayList<Pair<Float, Float>> points = new ArrayList<>(vertices.size());
        for (Vertex vertex : vertices) {
            float x = vertex.x;
            float y = vertex.y;
            float distance = (float) Math.hypot(x, y);
            // A hidden vertex is scaled to unit length so that it lands on the rim. (0.3, 0.4)
            // becomes (0.6, 0.8), which with scale 100 and centre (200, 200) maps to (260, 280).
            // The distance check keeps a hidden vertex at the centre from being divided by zero.
            if (!vertex.visible && distance > 0.0F) {
                x /= distance;
                y /= distance;
            }
            points.add(new Pair<>(x * scale + centerX, y * scale + centerY));
        }
        return points;
    }

    /**
     * Fills an outline (from its screen points when given). Inverted, it fills the rest of the
     * globe's disc instead. An outline whose box misses the viewport is not drawn.
     */
    public static void fillArea(DrawScope scope, List<Vertex> vertices, float centerX, float centerY, float scale,
            long color, Bounds viewport, boolean inverted, List<Pair<Float, Float>> screenPoints) {
        List<Pair<Float, Float>> points = screenPoints != null ? screenPoints
                : screenPoints(vertices, centerX, centerY, scale);
        // Fewer than three points can't enclose an area.
        if (points.size() < 3) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        Path path = new Path();
        for (Pair<Float, Float> point : points) {
            float x = point.getFirst();
            float y = point.getSecond();
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
            // path.points counts what has been added, so only the first point moves the pen.
            if (path.points == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // An inverted fill is never culled, because it covers the disc outside the outline even
        // when the outline is off screen.
        if (!inverted && (maxX < viewport.left || minX > viewport.right || maxY < viewport.top
                || minY > viewport.bottom)) {
            return;
        }
        if (inverted) {
            // Under even-odd filling, the outline plus a full circle of radius scale paint where
            // exactly one of them covers, which is the disc outside the outline.
            path.evenOdd = true;
            // 65 steps of π/32 run from angle 0 to 2π, so the last point meets the first.
            for (int step = 0; step <= 64; step++) {
                double angle = step * Math.PI / 32.0;
                float x = (float) (centerX + scale * Math.cos(angle));
                float y = (float) (centerY + scale * Math.sin(angle));
                if (step == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        DrawScope.drawPath(scope, path, color, null, 60);
    }

    /** Strokes the runs of an outline that reach into the viewport. */
    public static void strokePath(DrawScope scope, List<List<Vertex>> runs, float centerX, float centerY,
            float scale, long color, float width, Bounds viewport) {
        Path path = new Path();
        for (List<Vertex> run : runs) {
            if (run.size() < 2) {
                continue;
            }
            // Vertices are scaled as they are, with no pull to the rim; the runs from
            // buildSegments hold only visible vertices.
            for (int i = 1; i < run.size(); i++) {
                float x1 = run.get(i - 1).x * scale + centerX;
                float y1 = run.get(i - 1).y * scale + centerY;
                drawLine(viewport, path, x1, y1, run.get(i).x * scale + centerX, run.get(i).y * scale + centerY);
            }
        }
        if (path.points > 0) {
            DrawScope.drawPath(scope, path, color, new StrokeStyle(width, 0.0F, 0, 0, 30), 52);
        }
    }

    /** Adds the point lon, lat of a cell's border, projected, as (x, y, visible). */
    public static void addGridPoint(double centerLon, double centerLat, List<Triple<Float, Float, Boolean>> points,
            double lon, double lat) {
        // The parameters come as lon, lat, but project takes latitude first, for both the point
        // and the centre.
        GeoPoint point = Projection.project(lat, lon, centerLat, centerLon);
        // A visibility at or below 0.005 counts as hidden, so points right at the globe's edge are
        // treated as behind it.
        points.add(new Triple<>(point.x, point.y, point.visibility > 0.005F));
    }
}
