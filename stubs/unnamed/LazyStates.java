package unnamed;

/** Stands in for Compose's rememberLazyListState. */
public final class LazyStates {
    public static LazyListState rememberLazyListState(ChatSession composer) {
        return (LazyListState) Widgets.remember(composer, LazyListState::new);
    }
}
