package unnamed;

/** Stand-in for a library's options value: DEFAULT is what DefaultOptionsProvider hands out. */
public final class Options {
    public static final Options DEFAULT = new Options();
}
