package unnamed;

/** Stands in for Compose's LayoutDirection under its short name, with its two values. */
public final class gd2 extends LayoutDirection {
    public static final gd2 Ltr = new gd2("Ltr");
    public static final gd2 Rtl = new gd2("Rtl");

    private gd2(String name) {
        super(name);
    }
}
