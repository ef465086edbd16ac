package unnamed;

/** Stands in for Compose's rememberDraggableState (newDragState), remembered in the composer. */
public final class ComposeSetter {
    public static DragState newDragState(ChatSession composer) {
        DragState state = new DragState();
        composer.updateRememberedValue(state);
        return state;
    }

    /** R8's outlined string concatenation (StringBuilder appends), merged under this name. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
