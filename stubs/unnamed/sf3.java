package unnamed;

/** Stands in for Compose's Painter: a alpha, b colour filter, d intrinsic size, e draw. */
public abstract class sf3 {
    public abstract void a(float alpha);

    public abstract void b(f10 colorFilter);

    public abstract long d();

    public abstract void e(i91 drawScope);
}
