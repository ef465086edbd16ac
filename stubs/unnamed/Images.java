package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's Image of a bitmap: a node with its description, size and click. */
public final class Images {
    public static void Image(ImageBitmap image, String contentDescription, Function0 onClick, ChatSession composer) {
        UiNode node = composer.beginNode("Image");
        node.description = contentDescription;
        node.onClick = onClick;
        if (image != null) {
            node.props.put("size", image.bitmap.getWidth() + "x" + image.bitmap.getHeight());
            node.props.put("bitmap", image.bitmap);
        }
        composer.endGroup(true);
    }
}
