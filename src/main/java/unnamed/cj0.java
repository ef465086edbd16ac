package unnamed;

/** Splits a nickname "name#abcd" into its base name (a) and its suffix with the '#' (b, or ""). */
public final class cj0 {
    public static vf3 l(String nickname) {
        int hash = nickname.lastIndexOf('#');
        if (hash <= 0) {
            return new vf3(nickname, "");
        }
        return new vf3(nickname.substring(0, hash), nickname.substring(hash));
    }
}
