package unnamed;

/** Stands in for the anchor's semantics element: its long-click label. */
public final class ChatPointer implements UiNode.NodeBehaviour {
    private final JobState action;

    public ChatPointer(JobState action) {
        this.action = action;
    }

    @Override
    public void applyTo(UiNode node) {
        node.description = action.label;
    }
}
