package unnamed;

/** Stands in for Compose's Placeable.PlacementScope, given to layout lambdas. */
public class nj3 {
}
