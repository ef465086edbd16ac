package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under their short name. */
public final class ye4 {
    /** take(n). */
    public static String m0(int count, String text) {
        return StringsKt.take(text, count);
    }
}
