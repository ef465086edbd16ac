package unnamed;

import java.util.List;

/** Stands in for Compose's LinearGradient brush from start to end. */
public final class ColorStops extends Brush {
    public ColorStops(List<Color2> colors, List<Float> stops, long start, long end) {
        // start and end are dropped; Compose's LinearGradient places the gradient by them.
        super("linear", colors, stops);
    }
}
