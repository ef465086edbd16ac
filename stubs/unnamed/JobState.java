package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for the anchor's semantics onLongClick (kind 2): shows the tooltip, labelled. */
public final class JobState {
    public final String label;
    public final FriendsState state;

    public JobState(String label, CoroutineScope scope, FriendsState state, int kind) {
        this.label = label;
        this.state = state;
    }
}
