package unnamed;

/** Stands in for Compose's SizeTransform: whether content is clipped while the size animates. */
public final class SizeTransform {
    /**
     * Only clip; Compose's SizeTransform also gives the animation spec of the size change.
     */
    public final boolean clip;

    SizeTransform(boolean clip) {
        this.clip = clip;
    }
}
