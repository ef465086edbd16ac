package unnamed;

/** String helpers of the Kotlin stdlib under the names the Java files call. */
public class StringUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static boolean containsIgnoreCase(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String append(String first, String second) {
        return first + second;
    }
}
