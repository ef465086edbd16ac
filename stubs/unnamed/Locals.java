package unnamed;

/** Stands in for Compose UI's LocalContext/LocalResources: the host's context and resources. */
public final class Locals {
    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal(composer -> composer.context);
    public static final CompositionLocal LOCAL_RESOURCES = new CompositionLocal(composer -> composer.context.getResources());
}
