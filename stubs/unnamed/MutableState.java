package unnamed;

/**
 * Stands in for Compose's MutableState (SnapshotMutableStateImpl), the fullest of its names
 * (SpacingState, StateFlowValue, fd4, ng3, q23, np3). A write of a new value schedules one recomposition.
 */
public class MutableState implements SpacingState, StateFlowValue, ObservableValue, State, np3 {
    private Object value;
    private final qt1 policy;

    public MutableState(Object value, qt1 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        // Written directly, not into a snapshot, so every reader sees it at once.
        this.value = value;
        Composition.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
