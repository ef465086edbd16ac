package unnamed;

/** Stands in for Compose's WindowSize: pixel and dp sizes, packed. */
public final class WindowSize {
    public final long pxSize;
    public final long dpSize;

    public WindowSize(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }
}
