package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for the anchor's gesture action (kind 7) on the tooltip state. */
public final class ScopedAction {
    public final FriendsState state;

    public ScopedAction(int kind, CoroutineScope scope, FriendsState state) {
        this.state = state;
    }
}
