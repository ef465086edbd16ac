package unnamed;

/** An outlined string helper: appends a float and a closing char and returns the text. */
public final class q83 {
    public static String s(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
