package unnamed;

/** Stands in for Compose's Path: counts its points for the recording draw scope. */
public final class Path {
    public int points;
    /** True for the even-odd fill rule, which leaves holes where contours overlap. */
    public boolean evenOdd;

    public void moveTo(float x, float y) {
        // Only counts; Compose's Path keeps coordinates.
        points++;
    }

    public void lineTo(float x, float y) {
        points++;
    }

    public void close() {
    }
}
