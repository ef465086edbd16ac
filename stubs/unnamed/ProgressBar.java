package unnamed;

/** Stands in for Material 3's LinearProgressIndicator: a node with its progress (0 to 1). */
public final class ProgressBar {
    public static void show(float progress, Modifier modifier, ChatSession composer) {
        UiNode node = composer.beginNode("Progress");
        node.props.put("progress", progress);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        composer.endGroup(true);
    }
}
