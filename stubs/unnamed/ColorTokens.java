package unnamed;

/** Stands in for ComposeUiNode.Companion: the layout node constructor and its setters. */
public final class ColorTokens {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor("Layout");
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter SET_DENSITY = new NodeSetter("locals");
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter("keyHash");
    public static final NodeSetter INITIALIZE = new NodeSetter("initialized");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    // The same under the names the voice settings content reads.
    public static final ColorProducer nodeFactory = new ColorProducer();
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_DENSITY;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeReconciler reconcile = new NodeReconciler();
    public static final NodeSetter setModifier = SET_MODIFIER;
}
