package unnamed;

/** Stands in for Compose's SnapshotMutableStateImpl under its short name. */
public class ng3 extends MutableState {
    public ng3(Object value, qt1 policy) {
        super(value, policy);
    }
}
