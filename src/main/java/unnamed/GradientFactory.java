package unnamed;

/** kotlin.time.Duration.Companion under the name TimeoutDefaults reads; only read, never used. */
public final class GradientFactory {
}
