package unnamed;

/** Stands in for Compose's Fill draw style under its short name: a. */
public final class yg1 implements j91 {
    public static final yg1 a = new yg1();
}
