/*
 * Wraps an anchored drag state created from a starting direction, plus an onSettled action.
 * getDirection derives the current swipe direction from the sign of the drag offset. settle drives
 * the state to the Settled anchor using the dispatcher context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SwipeableAnchorController {
    public final AnchoredDraggableState draggableState;
    public final Action onSettled;

    public SwipeableAnchorController(DragDirection dragDirection, Action onSettled) {
        this.draggableState = new AnchoredDraggableState(dragDirection);
        this.onSettled = onSettled;
    }

    public final DragDirection getDirection() {
        AnchoredDraggableState anchoredDraggableState = this.draggableState;

        int i;
        // An offset of zero or NaN counts as settled, a positive one as start-to-end and a
        // negative one as end-to-start; for example, -12.5 gives EndToStart.
        if (anchoredDraggableState.offset.getValue() == 0.0f || Float.isNaN(anchoredDraggableState.offset.getValue())) {
            i = 0;
        } else {
            i = anchoredDraggableState.offset.getValue() > 0.0f ? 1 : 2;
        }
        if (i == 0) {
            return DragDirection.Settled;
        }
        if (i == 1) {
            return DragDirection.StartToEnd;
        }

        return DragDirection.EndToStart;
    }

    public final Object settle(WifiAwareSessionCoroutine continuation) {
        CoroutineContext context = CoroutineDispatchers.dispatcher;
        Object boxObject = this.draggableState.anchoredDrag(DragDirection.Settled, MutatePriority.Default, new DragAnimationBlock(this.draggableState, context, null), continuation);
        Unit unit = Unit.INSTANCE;
        
        // If anchoredDrag suspended, its suspension marker is passed up so the caller suspends
        // too; otherwise the drag finished and Unit is returned.
        return boxObject == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? boxObject : unit;
    }
}
