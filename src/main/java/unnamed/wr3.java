package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.io.CloseableKt;

/**
 * A short name R8 gave several functions: Kotlin's closeFinally (o), Compose animation's
 * SizeTransform (j), and the mention tokens for the people of a geohash channel: v gives the
 * lower-cased base names that more than one person carries, u a person's token (the base name,
 * or the full name where the base name is shared).
 */
public final class wr3 {
    /** closeFinally: closes, adding a close failure to the cause that is already on its way. */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Set<String> v(List<GeoPerson> people) {
        Map<String, Integer> counts = new HashMap<>();
        for (GeoPerson person : people) {
            counts.merge(((String) cj0.l(person.displayName).a).toLowerCase(Locale.ROOT), 1, Integer::sum);
        }
        Set<String> shared = new HashSet<>();
        counts.forEach((name, count) -> {
            if (count > 1) {
                shared.add(name);
            }
        });
        return shared;
    }

    public static String u(GeoPerson person, Set<String> shared) {
        String base = (String) cj0.l(person.displayName).a;
        return shared.contains(base.toLowerCase(Locale.ROOT)) ? person.displayName : base;
    }

    /** Stands in for Compose animation's SizeTransform(clip) (the size spec defaulted). */
    public static SizeTransform j(int defaults, boolean clip) {
        return new SizeTransform(clip);
    }
}
