package unnamed;

/** Stands in for Compose UI's LocalContext. */
public final class CompositionLocals {
    public static final CompositionLocal LocalContext = new CompositionLocal(composer -> composer.context);
}
