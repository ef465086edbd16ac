package unnamed;

/** Stands in for Compose's LayoutNode: attachment, node chain, owner and semantics id. */
public class LayoutElement {
    public boolean attached;
    public final NodeChain chain = new NodeChain();
    public boolean registered;
    public int semanticsId;
    public Object owner;

    public boolean isAttached() {
        return attached;
    }
}
