package unnamed;

/** Stands in for Compose's Placeable: a measured size, and where it was placed. */
public class PlaceableOffset {
    public int width;
    public int height;
    public int x;
    public int y;

    public PlaceableOffset(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
