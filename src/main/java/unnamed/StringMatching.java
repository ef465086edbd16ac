package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's toIntOrNull, startsWith and endsWith under the name ChatUiHelpers calls. */
public final class StringMatching {
    public static Integer toIntOrNull(int radix, String value) {
        return StringsKt.toIntOrNull(value, radix);
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }
}
