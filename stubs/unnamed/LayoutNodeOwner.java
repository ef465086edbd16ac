package unnamed;

/** Stands in for Compose UI's Owner of layout nodes. */
public interface LayoutNodeOwner {
}
