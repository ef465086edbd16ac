package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's margin and indent trimming under the name the Java files call. */
public final class TextFormatter {
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
