package unnamed;

/** Stands in for Compose's LayoutWeightElement (RowScope.weight): carried, not measured. */
public final class SpacerWeight extends UiModifier {
    public SpacerWeight(float weight, boolean fill) {
        super(Modifier.INSTANCE, "weight", weight);
    }
}
