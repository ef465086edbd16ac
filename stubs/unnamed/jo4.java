package unnamed;

/** Stands in for Compose's TextLayoutResultProxy under its short name: a is the layout. */
public final class jo4 {
    public final io4 a;

    public jo4(io4 layout) {
        this.a = layout;
    }
}
