package unnamed;

/** Stands in for Compose's Placeable.PlacementScope: placing records the position. */
public class PlacementScope {
    public static void placeAt(PlacementScope scope, PlaceableOffset placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
