package unnamed;

/** Stands in for Material 3's LocalColorScheme under the name TimeoutDefaults reads. */
public final class ColorProducer {
    public static final CompositionLocal LOCAL_COLORS = LocalColorScheme.key;
}
