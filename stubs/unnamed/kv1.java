package unnamed;

/** Stands in for Compose's GroupComponent (the root of a vector image), named. */
public final class kv1 {
    public final String name;

    public kv1(String name) {
        this.name = name;
    }
}
