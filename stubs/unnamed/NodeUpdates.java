package unnamed;

/** Stands in for Compose's key-hash update of a layout node: set only when it changed. */
public final class NodeUpdates {
    public static void setKeyHash(int keyHash, ChatSession composer, NodeSetter setter, ChatSession same, NodeReconciler reconciler) {
        if (composer.inserting || !Integer.valueOf(keyHash).equals(composer.currentNode().props.get(setter.name))) {
            Updater.set(setter, composer, keyHash);
            Updater.reconcile(composer, reconciler);
        }
    }
}
