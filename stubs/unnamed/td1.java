package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's EnterTransition: its parts (slides and fades), joined by a() (plus). */
public final class td1 {
    public final List<Object> parts = new ArrayList<>();

    td1(Object part) {
        parts.add(part);
    }

    public td1 a(td1 other) {
        td1 joined = new td1(null);
        joined.parts.clear();
        // Keeps both sides' parts, even two of a kind; Compose lets this side's part win.
        joined.parts.addAll(parts);
        joined.parts.addAll(other.parts);
        return joined;
    }
}
