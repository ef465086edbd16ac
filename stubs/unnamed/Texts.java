package unnamed;

/** Stands in for Material 3's Text: a text node with its colour and style carried. */
public final class Texts {
    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, ChatSession composer, int changed, int changed1, int defaults) {
        // Only text, colour, style and modifier reach the node; size, weight, spacing, overflow
        // and line limits are dropped, while Material 3's Text applies them.
        UiNode node = composer.beginNode("Text");
        node.text = text;
        node.props.put("color", color);
        node.props.put("style", style);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        composer.endGroup(true);
    }

    /** The same Text under the name ChatUiHelpers calls. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, ChatSession composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
