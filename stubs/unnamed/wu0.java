package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose foundation's context menu scope under its short name: a is its entries; b adds an item (label, leading icon, click). */
public final class wu0 {
    public final List a = new ArrayList();

    public static void b(wu0 scope, Object label, Object leadingIcon, Object onClick, int defaults) {
        scope.a.add(new Object[] {label, leadingIcon, onClick});
    }
}
