package unnamed;

import java.util.List;

/** Stands in for Compose foundation's text context menu data under its short name: a is its items. */
public final class ql4 {
    public final List a;

    public ql4(List items) {
        this.a = items;
    }
}
