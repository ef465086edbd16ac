package unnamed;

import java.util.Objects;

/** Stands in for Compose's SnapshotMutationPolicy: Z never sees two values as equal. */
public final class qt1 {
    public static final qt1 Z = new qt1(false);
    static final qt1 STRUCTURAL = new qt1(true);

    private final boolean structural;

    private qt1(boolean structural) {
        this.structural = structural;
    }

    boolean equivalent(Object a, Object b) {
        return structural && Objects.equals(a, b);
    }
}
