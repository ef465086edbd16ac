package unnamed;

/** Stands in for Compose's NodeChain: the layout node's outer coordinator. */
public final class NodeChain {
    public Coordinator coordinator;
}
