package unnamed;

/** Stands in for Compose's Arrangement.SpacedAligned (spacedBy): carried, not applied. */
public final class ScrollBehavior {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public ScrollBehavior(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
