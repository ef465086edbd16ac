package unnamed;

/** Stands in for Compose foundation's ContentInViewNode under its short name: r its scrolling logic, s whether scrolling is reversed. */
public class hu0 {
    public final n24 r;
    public final boolean s;

    public hu0(n24 logic, boolean reverse) {
        this.r = logic;
        this.s = reverse;
    }
}
