package unnamed;

/** Stands in for Compose's LayoutWeightElement (weight in a row or column). */
public final class SpacerWeight extends Modifier {
    /**
     * fill is dropped here; Compose keeps it to decide whether the child fills its share.
     */
    public SpacerWeight(float weight, boolean fill) {
        super(null, "weight", weight);
    }
}
