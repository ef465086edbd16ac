package unnamed;

/** Stands in for Compose's LazyListState: the first visible item, moved by scrollToItem. */
public final class LazyListState {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
