/*
 * Draws a vector image through a d05 painter and mirrors it horizontally when a flip flag is set
 * and the layout is right-to-left. Size, flip flag and an extra layer value are kept in ng3
 * holders. Alpha and an optional colour-filter override are plain fields set through a and b, and
 * e reads all of them at draw time.
 */
package unnamed;

import kotlin.Unit;

public final class FlippablePainter extends sf3 {
    public final ng3 sizeState;
    /**
     * Starts as FALSE. While it stays false, drawing is never mirrored, whatever the layout
     * direction.
     */
    public final ng3 flipState;
    public final d05 painter;
    public final ng3 layerState;
    public float alpha;
    /**
     * Despite its name this holds the colour filter passed to b. When it is null, e falls back to
     * the painter's own filter in painter.g.
     */
    public f10 cachedPainter;

    public FlippablePainter(kv1 imageVector) {
        g84 initialSize = new g84(0L);
        ng3 sizeState = mf2.s(initialSize);
        this.sizeState = sizeState;

        Boolean initialFlip = Boolean.FALSE;
        ng3 flipState = mf2.s(initialFlip);
        this.flipState = flipState;

        d05 vectorPainter = new d05(imageVector);
        // The painter is given nh(this, 19) as its f callback before being stored.
        nh invalidateFunc = new nh(this, 19);
        vectorPainter.f = invalidateFunc;
        this.painter = vectorPainter;

        kotlin.Unit unit = Unit.INSTANCE;
        qt1 policy = qt1.Z;
        ng3 layerState = new ng3(unit, policy);
        this.layerState = layerState;

        // 1.0f is full opacity, used until a sets another value.
        this.alpha = 1.0f;
    }

    @Override
    public final void a(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void b(f10 colorFilter) {
        this.cachedPainter = colorFilter;
    }

    @Override
    public final long d() {
        ng3 sizeState = this.sizeState;
        g84 sizeWrapper = (g84) sizeState.getValue();
        long size = sizeWrapper.a;
        // The size comes from sizeState, which starts at 0L, so the reported size stays 0 until
        // that holder changes.
        return size;
    }

    @Override
    public final void e(i91 drawScope) {
        ng3 flipState = this.flipState;
        d05 painter = this.painter;
        f10 colorFilter = this.cachedPainter;
        if (colorFilter == null) {
            colorFilter = (f10) painter.g.getValue();
        }

        Boolean isFlipped = (Boolean) flipState.getValue();
        // Both conditions are required. A flipped image in a left-to-right layout, or an unflipped
        // one in RTL, takes the plain branch.
        if (isFlipped.booleanValue() && drawScope.getLayoutDirection() == gd2.Rtl) {
            long size = drawScope.f0();
            tr hook = drawScope.H();
            long pivot = hook.D();
            hook.u().l();
            try {
                // Mirror horizontally for right-to-left layouts
                float scaleXFactor = -1.0f;
                float scaleYFactor = 1.0f;
                // The factors -1 and 1 reverse only the x axis, passed together with the draw area
                // size.
                hook.b.o0(scaleXFactor, scaleYFactor, size);
                float alpha1 = this.alpha;
                painter.e(drawScope, alpha1, colorFilter);
            } finally {
                // Runs even when painter.e throws, calling xw0.x with the value read from hook.D()
                // before the scale was applied.
                xw0.x(hook, pivot);
            }
        } else {
            float alpha = this.alpha;
            painter.e(drawScope, alpha, colorFilter);
        }
        this.layerState.getValue();
    }
}
