package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under a short name: J = startsWith(prefix, ignoreCase). */
public final class ff4 {
    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
