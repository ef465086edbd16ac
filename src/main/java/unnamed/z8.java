package unnamed;

/** ErrorReporter under its short name. */
public final class z8 extends ErrorReporter {
    public static RuntimeException l(String message) {
        return fail(message);
    }
}
