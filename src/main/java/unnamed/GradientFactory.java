/*
 * Builds a radial Brush from (position, colour) pairs in stop order. Each pair's first must be a
 * Float and its second a Color2, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** createGradient, which stands in for Compose's Brush.radialGradient. */
public final class GradientFactory {
    /** A radial gradient of (position, colour) stops around the centre. */
    public static Brush createGradient(Pair[] stops, long center, float radius, int defaults) {
        List<Color2> colors = new ArrayList<>();
        List<Float> positions = new ArrayList<>();
        for (Pair stop : stops) {
            positions.add((Float) stop.getFirst());
            colors.add((Color2) stop.getSecond());
        }
        return new Brush("radial", colors, positions);
    }
}
