package unnamed;

/** Stands in for Compose's Modifier under the name the voice settings content gives a chained one. */
public class UiModifier extends ModifierChain {
    UiModifier(Modifier outer, String name, Object value) {
        super(outer, name, value);
    }
}
