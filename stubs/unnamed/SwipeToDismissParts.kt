// Stands in for the Compose Material3 swipe-to-dismiss state that SwipeableAnchorController holds
// (not served): the anchored draggable state with its offset and current value, the values a row
// settles at, and the animation that moves it to an anchor (no frames: it lands at once).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** SwipeToDismissBoxValue, in its order. */
enum class DragDirection { StartToEnd, EndToStart, Settled }

/** MutatePriority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** MutableFloatState. */
class FloatValueState(private var current: Float) {
    fun getValue() = current

    fun setValue(value: Float) {
        current = value
        Composition.invalidate()
    }
}

/**
 * AnchoredDraggableState: offset, d = the current value; a row's anchors are 0 (Settled) and
 * plus or minus its width.
 */
class AnchoredDraggableState(initial: DragDirection) {
    @JvmField val offset = FloatValueState(0f)
    @JvmField val d = ng3(initial, qt1.STRUCTURAL)
    @JvmField var width = 0f

    fun anchorOf(value: DragDirection) = when (value) {
        DragDirection.StartToEnd -> width
        DragDirection.EndToStart -> -width
        DragDirection.Settled -> 0f
    }

    /** A person drags the row by delta and lets go: it settles at the nearer anchor past half the width. */
    fun swipe(delta: Float) {
        offset.setValue(offset.getValue() + delta)
        val target = when {
            offset.getValue() > width / 2 -> DragDirection.StartToEnd
            offset.getValue() < -width / 2 -> DragDirection.EndToStart
            else -> DragDirection.Settled
        }
        DragAnimationBlock(this, null, null).invoke(target)
    }

    /**
     * priority and continuation are ignored and block runs at once, while Compose's anchoredDrag
     * suspends under a mutex that weighs priority.
     */
    fun anchoredDrag(target: DragDirection, priority: MutatePriority, block: DragAnimationBlock, continuation: Continuation<*>): Any {
        block.invoke(target)
        return Unit
    }
}

/** The animation to an anchor. */
class DragAnimationBlock(private val state: AnchoredDraggableState, private val spec: CoroutineContext?, private val unused: Any?) {
    fun invoke(target: DragDirection) {
        state.offset.setValue(state.anchorOf(target))
        state.d.setValue(target)
    }
}
