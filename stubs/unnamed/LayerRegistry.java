package unnamed;

/** Stands in for Compose's registry of layout-bounds callbacks: per-key chains and a global list. */
public final class LayerRegistry {
    public long currentTime;
    public final IntKeyMap byKey = new IntKeyMap();
    public LayerNode head;
}
