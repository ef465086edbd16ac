package unnamed;

/** Stands in for Compose's rememberDraggableState (newDragState), remembered in the composer. */
public final class ComposeSetter {
    public static DragState newDragState(ChatSession composer) {
        DragState state = new DragState();
        composer.updateRememberedValue(state);
        return state;
    }
}
