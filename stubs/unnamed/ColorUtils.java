package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's Modifier.draggable with its semantics (slider): a drag moves the state
 * and hands each step to the handler, letting go releases it; and for Color.toString (format).
 * The globe's drawing helpers, the app's own, come from GlobeDrawing.
 */
public final class ColorUtils extends GlobeDrawing {
    /** Compose's Color.Black. */
    public static final long BLACK = Color2.argb(0xFF000000L);

    public static ModifierChain slider(ModifierChain modifier, DragState state, Object orientation, boolean reverse,
            String contentDescription, Object interactionSource, Function0 handler, int defaults) {
        UiNode.NodeBehaviour drag = node -> {
            node.description = contentDescription;
            node.onDrag = delta -> {
                state.dispatch((Float) delta);
                return ((Function1) handler).invoke(delta);
            };
            node.onDragStop = () -> {
                state.release();
                return handler.invoke();
            };
        };
        return modifier.then("draggable", drag);
    }

    public static String format(long color) {
        // Hex ARGB here; Compose's Color.toString lists float components and the colour space
        // instead.
        return "Color(" + Long.toHexString(color >>> 32) + ")";
    }

    /** Color(int): a colour from its ARGB bits. */
    public static long toColor(int argb) {
        return Color2.argb(argb & 0xFFFFFFFFL);
    }

    /** Color(long): a colour from its ARGB bits. */
    public static long toColorLong(long argb) {
        return Color2.argb(argb);
    }
}
