package unnamed;

/** Stands in for Compose's LazyListState under its short name: index is the first item shown (0 is the top). */
public final class tz2 {
    public final uj3 index = new uj3(0);
}
