package unnamed;

/** Stands in for Compose's ValueHolder of a composition local: gives its value in a map. */
public final class CompositionLocalProvider {
    final Object value;

    public CompositionLocalProvider(Object value) {
        this.value = value;
    }

    public Object readValue(CompositionLocalMap map) {
        return value;
    }
}
