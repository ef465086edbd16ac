package unnamed;

/** Stands in for Compose's Density (density as fraction, fontScale as stroke width) of a ruler scope. */
public interface Metrics {
    float getFraction();

    float getStrokeWidth();

    /** The density, under the name MapOverlay calls. */
    default float scale() {
        return getFraction();
    }
}
