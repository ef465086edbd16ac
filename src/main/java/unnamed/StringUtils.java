package unnamed;

/** String concatenation helpers. */
public class StringUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String append(String first, String second) {
        return first + second;
    }
}
