package unnamed;

/** Stands in for Compose's AnimatedContentTransitionScope: a() the initial state, c() the target state. */
public class tk {
    private final Object initial;
    private final Object target;

    public tk(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object a() {
        return initial;
    }

    public Object c() {
        return target;
    }
}
