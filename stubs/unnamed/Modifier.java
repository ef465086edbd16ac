package unnamed;

/**
 * Stands in for Compose's Modifier: a chain of named elements, carried to the node and not
 * measured. INSTANCE is the empty modifier.
 */
public class Modifier {
    public static final Modifier INSTANCE = new ModifierChain(null, null, null);

    public final Modifier outer;
    public final String name;
    public final Object value;

    Modifier(Modifier outer, String name, Object value) {
        this.outer = outer;
        this.name = name;
        this.value = value;
    }

    public ModifierChain then(String name, Object value) {
        return new ModifierChain(this, name, value);
    }

    /** Chains one element, named by its type. */
    public Modifier then(Object element) {
        // Wraps even another Modifier as one element; Compose merges chains.
        return new ModifierChain(this, element.getClass().getSimpleName(), element);
    }
}
