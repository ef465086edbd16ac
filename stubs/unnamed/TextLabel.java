package unnamed;

/** Stands in for Material 3's Text under the name the settings screens call. */
public final class TextLabel {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, ChatSession composer, int changed, int changed1, int defaults) {
        Texts.show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
