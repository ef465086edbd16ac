package unnamed;

import java.util.List;

/** Stands in for Compose's gradient Brush: its colours and stops, kept for the recording draw scope. */
public class Brush {
    public final String kind;
    public final List<Color2> colors;
    public final List<Float> stops;

    public Brush(String kind, List<Color2> colors, List<Float> stops) {
        this.kind = kind;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public String toString() {
        return kind + colors;
    }
}
