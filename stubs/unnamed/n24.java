package unnamed;

/**
 * Stands in for Compose foundation's ScrollingLogic under its short name, on one axis: h packs a
 * float into an offset on that axis, g reads it back, e reverses it when scrolling is reversed and
 * c scrolls an offset through the scroll scope k and gives the consumed offset.
 */
public class n24 {
    public final mc3 orientation;
    public final boolean reverse;
    public final r14 k;

    public n24(mc3 orientation, boolean reverse, r14 scope) {
        this.orientation = orientation;
        this.reverse = reverse;
        this.k = scope;
    }

    public long h(float value) {
        float x = orientation == mc3.Horizontal ? value : 0.0F;
        float y = orientation == mc3.Vertical ? value : 0.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public float g(long offset) {
        return Float.intBitsToFloat((int) (orientation == mc3.Horizontal ? offset >> 32 : offset & 0xffffffffL));
    }

    public long e(long offset) {
        return reverse ? h(-g(offset)) : offset;
    }

    public long c(r14 scope, long offset, int source) {
        return e(h(scope.a(g(e(offset)))));
    }
}
