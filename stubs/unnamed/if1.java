package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ExitTransition: its parts (slides and fades), joined by a() (plus). */
public final class if1 {
    public final List<Object> parts = new ArrayList<>();

    if1(Object part) {
        parts.add(part);
    }

    public if1 a(if1 other) {
        if1 joined = new if1(null);
        joined.parts.clear();
        // Keeps both sides' parts, even two of a kind; Compose lets this side's part win.
        joined.parts.addAll(parts);
        joined.parts.addAll(other.parts);
        return joined;
    }
}
