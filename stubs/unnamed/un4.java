package unnamed;

/** Stands in for Compose's TextForegroundStyle.Unspecified under its short name: a. */
public final class un4 implements vn4 {
    public static final un4 a = new un4();

    @Override
    public y40 c() {
        return null;
    }

    @Override
    public float a() {
        return Float.NaN;
    }

    @Override
    public long b() {
        return an0.h;
    }
}
