package unnamed;

/** Stands in for ComposeUiNode.Companion's constructor and setters, as ChatUiHelpers names them. */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = ColorTokens.SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS = ColorTokens.SET_DENSITY;
    public static final NodeSetter SET_KEY_HASH = ColorTokens.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = ColorTokens.SET_MODIFIER;
    public static final NodeAction APPLY_ON_DEACTIVATED = new NodeAction();
}
