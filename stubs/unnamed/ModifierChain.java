package unnamed;

/** Stands in for Compose's Modifier once elements are chained onto it. */
public class ModifierChain extends Modifier {
    ModifierChain(Modifier outer, String name, Object value) {
        super(outer, name, value);
    }
}
