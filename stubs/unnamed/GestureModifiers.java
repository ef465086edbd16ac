package unnamed;

/** Stands in for Compose's pointerInput: a long press on the node shows the tooltip. */
public final class GestureModifiers {
    public static Modifier withHandler(Modifier modifier, Object key, ChatClick handler) {
        return modifier.then("pointerInput", handler.kind == 0 ? (UiNode.NodeBehaviour) node -> node.onClick = () -> {
            handler.state.show();
            return kotlin.Unit.INSTANCE;
        } : handler);
    }
}
