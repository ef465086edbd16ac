package unnamed;

/** Stands in for Compose's PlacementScope under its short name: a is set while placing with motion; l places a placeable. */
public class nj3 {
    public boolean a;

    public static void l(nj3 scope, oj3 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
