package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Material 3's Slider: a node with its value, range and value change. */
public final class SliderControl {
    /**
     * steps is ignored; Material 3's Slider snaps the value to steps evenly spaced points between
     * the ends.
     */
    public static void show(float value, Function1 onValueChange, float from, float to, int steps, ChatSession composer) {
        UiNode node = composer.beginNode("Slider");
        node.props.put("value", value);
        node.props.put("range", from + ".." + to);
        node.onValueChange = onValueChange;
        composer.endGroup(true);
    }
}
