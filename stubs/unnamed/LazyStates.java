package unnamed;

/** Stands in for Compose's rememberLazyListState. */
public final class LazyStates {
    public static LazyListState rememberLazyListState(ChatSession composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new LazyListState();
            composer.updateRememberedValue(value);
        }
        return (LazyListState) value;
    }
}
