package unnamed;

/** Stands in for Compose's TextForegroundStyle under its short name: c the brush (or null), a the alpha, b the colour. */
public interface vn4 {
    y40 c();

    float a();

    long b();
}
