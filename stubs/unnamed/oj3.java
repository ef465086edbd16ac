package unnamed;

/** Stands in for Compose's Placeable under its short name: where it was placed. */
public class oj3 {
    public int x;
    public int y;
}
