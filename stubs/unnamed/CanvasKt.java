package unnamed;

import android.util.DisplayMetrics;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's Canvas: a node whose onDraw runs at once, in each composition, into a
 * recording DrawScope the size of the window, kept in the node's props as "draw".
 */
public final class CanvasKt {
    public static void Canvas(Modifier modifier, Function1 onDraw, ChatSession composer, int changed) {
        UiNode node = composer.beginNode("Canvas");
        node.setModifier(modifier);
        DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        DrawScope scope = new DrawScope((long) Float.floatToRawIntBits(metrics.widthPixels) << 32
                | Float.floatToRawIntBits(metrics.heightPixels) & 0xffffffffL);
        onDraw.invoke(scope);
        node.props.put("draw", scope);
        composer.endGroup(true);
    }
}
