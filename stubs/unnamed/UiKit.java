package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for Material 3's IconButton, Button and TextButton (a clickable node holding its
 * content; enabled unless the caller gives it) and for kotlinx's Job().
 */
public final class UiKit {
    /**
     * modifier, colours, shape and the other styling arguments are dropped, while Material 3's
     * buttons apply them.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interaction, Object shape,
            ComposableLambdaImpl content, ChatSession composer, int changed, int defaults) {
        button("IconButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, ComposableLambdaImpl content, ChatSession composer, int changed, int defaults) {
        button("Button", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, ComposableLambdaImpl content, ChatSession composer, int changed, int defaults) {
        button("TextButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    private static void button(String type, Function0 onClick, boolean enabled, ComposableLambdaImpl content, ChatSession composer) {
        UiNode node = composer.beginNode(type);
        node.enabled = enabled;
        // onClick stays set on a disabled node, while a disabled Material 3 button takes no
        // clicks.
        node.onClick = onClick;
        ComposableLambdas.call(content, composer);
        // The button reads as its content: the first text or description inside it.
        for (UiNode child : node.children) {
            node.description = child.text != null ? child.text : child.description;
        }
        composer.endGroup(true);
    }

    public static Job newJob() {
        return JobKt.Job(null);
    }
}
