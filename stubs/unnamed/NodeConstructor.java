package unnamed;

/** Stands in for ComposeUiNode.Constructor: makes a layout node. */
public final class NodeConstructor {
    final String type;

    NodeConstructor(String type) {
        this.type = type;
    }

    UiNode create() {
        return new UiNode(type);
    }
}
