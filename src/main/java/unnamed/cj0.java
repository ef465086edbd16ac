package unnamed;

import kotlin.Pair;

/** Splits a nickname "name#abcd" into its base name (a) and its suffix with the '#' (b, or ""). */
public final class cj0 {
    public static Pair l(String nickname) {
        int hash = nickname.lastIndexOf('#');
        if (hash <= 0) {
            return new Pair(nickname, "");
        }
        return new Pair(nickname.substring(0, hash), nickname.substring(hash));
    }
}
