package unnamed;

/**
 * Stands in for Material 3's TooltipBox and rememberTooltipState: the anchor content, with the
 * tooltip's content carried beside it in a "Tooltip" node (shown on a long press on a device).
 */
public final class TooltipBox {
    public static void show(Object positionProvider, ComposableLambda tooltip, Object state, Modifier modifier, boolean focusable,
            ComposableLambda content, ChatSession composer, int changed, int defaults) {
        composer.beginNode("TooltipBox");
        content.invoke(composer, 0);
        // The tooltip is always composed here, while Material 3 shows it only while its state is
        // visible.
        composer.beginNode("Tooltip");
        tooltip.invoke(composer, 0);
        composer.endGroup(true);
        composer.endGroup(true);
    }

    public static Object rememberState(ChatSession composer) {
        return Widgets.rememberState(composer, false);
    }
}
