/*
 * s appends value and then end to builder, and returns the whole builder text: "x=", 1.5f and ')'
 * give "x=1.5)". The builder keeps the added characters.
 */
package unnamed;

/** Outlined helpers: s appends a float and a closing char and returns the text; e = a work state is finished. */
public final class q83 {
    public static String s(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static boolean e(g95.State state) {
        return state.isFinished();
    }
}
