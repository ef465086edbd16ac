package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for Compose's UI test finders and actions, for the host side: find nodes by text or
 * description, click, toggle, type, dismiss and drag as a person would, and print the tree. After
 * each action the scheduled recomposition runs at once.
 */
public final class ComposeDriver {
    private ComposeDriver() {
    }

    /** The node tree of every Compose view in the activity's window, as text. */
    public static String print(Activity activity) {
        StringBuilder out = new StringBuilder();
        Composition.flush();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof AbstractComposeView && ((AbstractComposeView) view).composition != null) {
            ((AbstractComposeView) view).composition.root.print("", out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String print(UiNode root) {
        Composition.flush();
        StringBuilder out = new StringBuilder();
        root.print("", out);
        return out.toString();
    }

    /** The first node, depth first, whose text or content description is the given one; or null. */
    public static UiNode find(UiNode root, String textOrDescription) {
        if (textOrDescription.equals(root.text) || textOrDescription.equals(root.description)) {
            return root;
        }
        for (UiNode child : root.children) {
            UiNode found = find(child, textOrDescription);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(UiNode node) {
        // Calls the node's handler directly, while Compose's performClick injects a touch down and
        // up at the node's center, so the real call also goes through hit testing.
        node.onClick.invoke();
        Composition.flush();
    }

    public static void toggle(UiNode node) {
        node.onToggle.invoke(!Boolean.TRUE.equals(node.checked));
        Composition.flush();
    }

    public static void type(UiNode node, String text) {
        node.onValueChange.invoke(text);
        Composition.flush();
    }

    /** Moves a slider to the value. */
    public static void slide(UiNode node, float value) {
        node.onValueChange.invoke(value);
        Composition.flush();
    }

    public static void dismiss(UiNode node) {
        node.onDismiss.invoke();
        Composition.flush();
    }

    /** Drags by the given steps (in pixels) and lets go. */
    public static void drag(UiNode node, float... deltas) {
        for (float delta : deltas) {
            node.onDrag.invoke(delta);
        }
        if (node.onDragStop != null) {
            node.onDragStop.invoke();
        }
        Composition.flush();
    }
}
