package unnamed;

/** Stand-in for a library's options value: DEFAULT is what DefaultOptionsProvider hands out. */
public final class Options {
    public static final Options DEFAULT = new Options();

    public Options() {
    }

    /** The options CameraSupport.createInstanceFor makes while OptionGuard is not locked. */
    public Options(int flags) {
    }
}
