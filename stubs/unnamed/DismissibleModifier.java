package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a dismissible (swipe-to-dismiss) modifier element. */
public final class DismissibleModifier {
    public final boolean enabled;
    public final Function1 onDismiss;

    public DismissibleModifier(boolean enabled, SwipeBehavior behavior, boolean reverseDirection, AnchorState anchorState, Function1 onDismiss) {
        // Only enabled and onDismiss are kept; the swipe behaviour, direction and anchor state are
        // dropped.
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }
}
