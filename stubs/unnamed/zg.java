package unnamed;

/** Stands in for Compose's AndroidPaint under its short name: j sets the colour. */
public final class zg {
    public long color;

    public void j(long color) {
        this.color = color;
    }
}
