package unnamed;

/** Stands in for Compose's Placeable: its measured size. */
public class Placeable {
    private final int width;
    private final int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }
}
