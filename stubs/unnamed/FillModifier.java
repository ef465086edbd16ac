package unnamed;

/** Stands in for Compose's FillElement. */
public final class FillModifier extends Modifier {
    FillModifier(Modifier outer, String name) {
        super(outer, name, null);
    }
}
