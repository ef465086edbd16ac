package unnamed;

/** Stands in for Compose's ProvidedValue: a local, its value and whether it may override. */
public final class CompositionLocalPair {
    public final Object compositionLocal;
    public final Object value;
    public final boolean canOverride;

    public CompositionLocalPair(Object compositionLocal, Object value, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }
}
