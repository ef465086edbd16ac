package unnamed;

/** Outlined string concatenation under its short name. */
public final class v50 {
    public static String o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
