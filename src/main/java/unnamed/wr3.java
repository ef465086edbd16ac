/*
 * Builds mention tokens that tell channel members apart. v counts lower-cased base names across
 * everyone, and u then gives each person either the short base or the full display name. Call v on
 * the full member list first and pass its set to u.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A short name R8 gave several functions: Compose animation's SizeTransform (j), and the mention
 * tokens for the people of a geohash channel: v gives the lower-cased base names that more than
 * one person carries, u a person's token (the base name, or the full name where the base name is
 * shared).
 */
public final class wr3 {
    public static Set<String> v(List<GeoPerson> people) {
        Map<String, Integer> counts = new HashMap<>();
        for (GeoPerson person : people) {
            // Locale.ROOT keeps the lower-casing the same whatever the device locale. merge starts
            // a name at 1 and adds 1 for each repeat.
            counts.merge(((String) NicknameParts.split(person.displayName).getFirst()).toLowerCase(Locale.ROOT), 1, Integer::sum);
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
        String base = (String) NicknameParts.split(person.displayName).getFirst();
        // Bases "Sam" and "sam" count 2, so both people get their full displayName, while a base
        // seen once is returned in its own case. An empty list gives an empty set, so every token
        // is then its base.
        return shared.contains(base.toLowerCase(Locale.ROOT)) ? person.displayName : base;
    }

    /** Stands in for Compose animation's SizeTransform(clip) (the size spec defaulted). */
    public static SizeTransform j(int defaults, boolean clip) {
        return new SizeTransform(clip);
    }
}
