package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under a short name: J = startsWith(prefix, ignoreCase), H = replace. */
public final class ff4 {
    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String H(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
