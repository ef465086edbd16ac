package unnamed;

/** Stands in for Compose's CompositionLocalMap, which a layout node is given (SET_DENSITY). */
public final class ComposeNode {
    static final ComposeNode DEFAULTS = new ComposeNode();
}
