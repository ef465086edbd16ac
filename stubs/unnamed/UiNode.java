package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's layout node: a plain node carrying what a person sees (text, content
 * description, enabled and checked state) and can do (click, toggle, value change, dismiss, drag).
 * Layout values (measure policy, modifier, ...) are carried in props, not measured.
 */
public class UiNode {
    /** ComposeUiNode.Companion as ChatUiHelpers reads it. */
    public static final Object Companion = new Object();
    public final String type;
    public String text;
    public String description;
    public boolean enabled = true;
    public Boolean checked;
    public Function0 onClick;
    public Function1 onToggle;
    public Function1 onValueChange;
    public Function0 onDismiss;
    public Function1 onDrag;
    public Function0 onDragStop;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String type) {
        this.type = type;
    }

    /** Takes what the modifier's elements carry for a person (semantics, gestures). */
    public void setModifier(Modifier modifier) {
        props.put("modifier", modifier);
        for (Modifier m = modifier; m != null; m = m.outer) {
            if (m.value instanceof NodeBehaviour) {
                ((NodeBehaviour) m.value).applyTo(this);
            }
        }
    }

    /** A modifier element that gives its node something to show or do. */
    public interface NodeBehaviour {
        void applyTo(UiNode node);
    }

    public void print(String indent, StringBuilder out) {
        out.append(indent).append(type);
        if (text != null) out.append(" \"").append(text).append('"');
        if (description != null) out.append(" [").append(description).append(']');
        if (checked != null) out.append(checked ? " (on)" : " (off)");
        if (!enabled) out.append(" (disabled)");
        if (onClick != null) out.append(" {click}");
        if (onToggle != null) out.append(" {toggle}");
        if (onValueChange != null) out.append(" {type}");
        if (onDismiss != null) out.append(" {dismiss}");
        if (onDrag != null) out.append(" {drag}");
        out.append('\n');
        for (UiNode child : children) {
            child.print(indent + "  ", out);
        }
    }
}
