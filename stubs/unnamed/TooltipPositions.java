package unnamed;

/** Stands in for Material 3's rememberPlainTooltipPositionProvider: carried, not used for layout. */
public final class TooltipPositions {
    public static Object provider(ChatSession composer) {
        return "TooltipPosition";
    }
}
