package unnamed;

/** Stands in for Compose UI's LocalContext. */
public final class CompositionLocals {
    public static final CompositionLocal LocalContext = Locals.LOCAL_CONTEXT;
}
