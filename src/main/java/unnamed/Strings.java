package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and property helpers of Kotlin's Intrinsics under the name the Java files call. */
public class Strings {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlin.text's trim, removePrefix, isBlank, contains, take, takeLast and split. */
    public static CharSequence trim(String value) {
        return kotlin.text.StringsKt.trim((CharSequence) value);
    }

    public static String removePrefix(String value, String prefix) {
        return kotlin.text.StringsKt.removePrefix(value, prefix);
    }

    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    public static boolean contains(String value, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(value, other, ignoreCase);
    }

    public static String take(int count, String value) {
        return kotlin.text.StringsKt.take(value, count);
    }

    public static String takeLast(int count, String value) {
        return kotlin.text.StringsKt.takeLast(value, count);
    }

    public static java.util.List<String> split(String value, String[] delimiters, int defaults) {
        return kotlin.text.StringsKt.split(value, delimiters, false, 0);
    }
}
