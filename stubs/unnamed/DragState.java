package unnamed;

/** Stands in for Compose's DraggableState: the drag so far, which the dragged content follows. */
public final class DragState {
    public final MutableState offset = StateFactory.mutableStateOf(0.0F);

    public void dispatch(float delta) {
        offset.setValue((Float) offset.getValue() + delta);
    }

    public void release() {
        offset.setValue(0.0F);
    }
}
