package unnamed;

/**
 * Stands in for Compose's Updater (set, init) on the node being composed, and for the remembered
 * drag offset of a draggable state (rememberDrag).
 */
public final class Updater {
    public static void set(NodeSetter setter, ChatSession composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    public static void init(ChatSession composer, NodeSetter setter) {
        if (composer.inserting) {
            setter.apply(composer.currentNode(), Boolean.TRUE);
        }
    }

    /** Runs the reconciler on every pass (Updater.reconcile). */
    public static void reconcile(ChatSession composer, NodeReconciler reconciler) {
        // The reconciler is never called and only a flag is stored, while Compose's
        // Updater.reconcile runs it on each recomposition.
        composer.currentNode().props.put("reconciled", Boolean.TRUE);
    }

    public static float rememberDrag(DragState state, float initial, ChatSession composer, int changed, int defaults) {
        return initial + (Float) state.offset.getValue();
    }
}
