package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trimMargin under the name FailedOpException calls. */
public final class TextFormatter {
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
