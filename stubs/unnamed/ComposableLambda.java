package unnamed;

/** Stands in for Compose's ComposableLambda: content called with (composer, changed). */
public interface ComposableLambda extends jp1 {
}
