/*
 * Splits a nickname at its last '#' into a base name and a suffix.
 */
package unnamed;

import kotlin.Pair;

/**
 * Splits a nickname "name#abcd" into its base name (first) and its suffix with the '#' (second, or
 * "").
 */
public final class NicknameParts {
    public static Pair split(String nickname) {
        int hash = nickname.lastIndexOf('#');
        // An index of -1 (no '#') or 0 (a name starting with '#') keeps the whole nickname, with
        // "" as the suffix.
        if (hash <= 0) {
            return new Pair(nickname, "");
        }
        // "bob#1a2b" gives ("bob", "#1a2b"), and because the last '#' counts, "a#b#c" gives
        // ("a#b", "#c").
        return new Pair(nickname.substring(0, hash), nickname.substring(hash));
    }
}
