package unnamed;

/** Stands in for Compose's FontWeight under the name the voice settings content reads (MEDIUM). */
public final class TextOverflow {
    public static final TextOverflow MEDIUM = new TextOverflow(500);

    public final int weight;

    private TextOverflow(int weight) {
        this.weight = weight;
    }
}
