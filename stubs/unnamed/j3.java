package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's AccessibilityAction under its short name: a label and its action. */
public final class j3 {
    public final String label;
    public final Function0 action;

    public j3(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
