package unnamed;

/** Stands in for Compose's LazyListScope: every item is composed at once into the list's node. */
public final class LazyListScope {
    public final ChatSession composer;

    LazyListScope(ChatSession composer) {
        this.composer = composer;
    }

    /** One item: content is (scope, composer, changed) or (composer, changed). */
    public void item(Object key, Object content) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        ComposableLambdas.call(content, composer);
        composer.endGroup(false);
    }
}
