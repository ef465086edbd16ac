package unnamed;

/** Stands in for lifecycle-runtime-compose's LocalLifecycleOwner: the hosting activity. */
public final class LifecycleLocals {
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(composer -> composer.context);
}
