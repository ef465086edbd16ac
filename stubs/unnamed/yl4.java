package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose foundation's text context menu item under its short name: c its icon (0 for none), its label and click. */
public final class yl4 extends pl4 {
    public final String label;
    public final int c;
    public final Function0 onClick;

    public yl4(String label, int icon, Function0 onClick) {
        this.label = label;
        this.c = icon;
        this.onClick = onClick;
    }
}
