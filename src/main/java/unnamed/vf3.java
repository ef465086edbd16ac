package unnamed;

/** Kotlin's Pair under its short name: a and b. */
public final class vf3 {
    public final Object a;
    public final Object b;

    public vf3(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
