package unnamed;

/** Holds kotlin.time.Duration.Companion under the name TimeoutDefaults reads. */
public final class Gradients {
    public static final GradientFactory DEFAULT = new GradientFactory();
}
