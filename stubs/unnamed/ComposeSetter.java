package unnamed;

/** Stands in for Compose's rememberDraggableState (newDragState), remembered in the composer. */
public final class ComposeSetter {
    public static DragState newDragState(ChatSession composer) {
        DragState state = new DragState();
        composer.updateRememberedValue(state);
        return state;
    }

    /** Stands in for Compose's Updater.set and Updater.init as ChatUiHelpers calls them. */
    public static void set(NodeSetter setter, ChatSession composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /**
     * The body is empty, so the action never runs, while Compose's Updater.init runs its block on
     * the node once, when the node is first inserted.
     */
    public static void init(ChatSession composer, NodeAction action) {
    }

    /** Stands in for rememberSaveable: the value is kept while the inputs stay equal. */
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, ChatSession composer) {
        // The value lives only in the composer's slots and is never written to a saved-state
        // registry, while Compose's rememberSaveable also restores it after the activity is
        // recreated.
        Object keys = composer.rememberedValue();
        composer.updateRememberedValue(inputs);
        Object value = composer.rememberedValue();
        if (!java.util.Arrays.equals(keys instanceof Object[] ? (Object[]) keys : null, inputs) || value == ComposerKeys.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Stands in for Material 3's OutlinedTextField: a text field node with its placeholder. */
    public static void OutlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, ComposableLambdaImpl placeholder, Object leading, Object trailing, Object prefix, Object suffix, Object supporting,
            Object error, boolean singleLine, int maxLines, int minLines, Object visual, Object keyboard, ChatSession composer, int changed,
            int changed1, int defaults) {
        UiNode node = composer.beginNode("TextField");
        node.text = value;
        node.onValueChange = onValueChange;
        if (placeholder != null) {
            ComposableLambdas.call(placeholder, composer);
            node.description = node.children.isEmpty() ? null : node.children.get(0).text;
            node.children.clear();
        }
        composer.endGroup(true);
    }

    /** Stands in for Compose's LazyColumn: every item is composed into one list node. */
    public static void LazyColumn(int changed, int defaults, HorizontalAlignment alignment, Object flingBehavior, HorizontalArrangement arrangement,
            Object padding, kotlin.jvm.functions.Function1 content, ChatSession composer, LazyListState state, Modifier modifier, Object overscroll,
            boolean reverse, boolean userScroll) {
        UiNode node = composer.beginNode("LazyColumn");
        if (modifier != null) {
            node.setModifier(modifier);
        }
        content.invoke(new LazyListScope(composer));
        composer.endGroup(true);
    }

    /** R8's outlined string concatenation (StringBuilder appends), merged under this name. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
