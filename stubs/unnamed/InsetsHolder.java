package unnamed;

import java.util.WeakHashMap;

/** Stands in for Compose's WindowInsetsHolder's per-view map. */
public final class InsetsHolder {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap<>();
}
