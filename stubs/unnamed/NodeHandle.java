package unnamed;

/** Stands in for Compose's Modifier.Node: node is itself; it sits on a layout node and coordinator. */
public class NodeHandle {
    public final NodeHandle node = this;
    public LayoutElement element;
    public Coordinator coordinator;
}
