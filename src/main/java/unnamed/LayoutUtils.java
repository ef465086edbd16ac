/*
 * Shows an image inside a dialog node, and reads a measurable's parent data as a layout weight.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The full-screen image view of the network chat, and Compose's RowColumn parent data helpers
 * (stand-in members: parentDataOf and weightOf of a measurable).
 */
public final class LayoutUtils {
    public static void ImagePreviewDialog(ImageBitmap image, Function0 onDismiss, ChatSession composer, int changed) {
        UiNode node = composer.beginNode("Dialog");
        node.onDismiss = onDismiss;
        // The image's click also calls onDismiss, so tapping the picture closes the dialog.
        Images.Image(image, "\u56fe\u7247", onDismiss, composer);
        composer.endGroup(true);
    }

    public static Object parentDataOf(MeasurableNode measurable) {
        return measurable.getParentData();
    }

    public static float weightOf(Object parentData) {
        // Anything but a Float, null included, gives weight 0.
        return parentData instanceof Float ? (Float) parentData : 0.0F;
    }
}
