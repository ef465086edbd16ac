/*
 * Gives a slide transition its start or end offset from the full width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The horizontal offset of a slide transition for a full width: kind 0 where the new content
 * enters, kind 1 where the old one leaves. Going forward, the new content comes in from the end
 * and the old one leaves towards the start; going back, the other way.
 */
public final class SlideOffset implements Function1 {
    public final boolean forward;
    public final int kind;

    public SlideOffset(boolean forward, int kind) {
        this.forward = forward;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        int width = (Integer) fullWidth;
        // The width is positive when forward matches entering. Forward entry gives +width and
        // forward exit gives -width; backward entry gives -width and backward exit gives +width.
        // For example, width 1080 going back starts the new content at -1080.
        return (forward == (kind == 0)) ? width : -width;
    }
}
