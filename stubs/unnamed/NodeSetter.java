package unnamed;

/** Stands in for one of ComposeUiNode's setters: stores its value on the node. */
public final class NodeSetter {
    final String name;

    NodeSetter(String name) {
        this.name = name;
    }

    void apply(UiNode node, Object value) {
        if (value instanceof Modifier) {
            node.setModifier((Modifier) value);
        } else if (value != null) {
            node.props.put(name, value);
        }
    }
}
