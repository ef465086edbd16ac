package unnamed;

/** Stands in for Material 3's LocalColorScheme. */
public final class LocalColorScheme {
    public static final CompositionLocal key = new CompositionLocal(composer -> new ColorScheme());
}
