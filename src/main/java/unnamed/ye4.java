package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under their short name: m0 = take, Y = lastIndexOf$default, P = contains(char), W = isBlank, p0 = trim, d0 = removePrefix. */
public final class ye4 {
    public static int Y(CharSequence text, char c, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? text.length() - 1 : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }

    public static boolean P(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean W(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(n). */
    public static String m0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence p0(String text) {
        return StringsKt.trim(text);
    }

    public static String d0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
