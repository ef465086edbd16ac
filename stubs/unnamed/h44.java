package unnamed;

/** Stands in for Compose's SemanticsActions under a short name: c is OnLongClick. */
public final class h44 {
    public static final String c = "OnLongClick";
}
