package unnamed;

import java.util.ArrayList;

/** Stand-in for a library's options value: DEFAULT is what DefaultOptionsProvider hands out. */
public final class Options {
    public static final Options DEFAULT = new Options();

    /** The map data's cache, loaded once by AssetDataLoader; instance is the lock of its loads. */
    public static final Options instance = new Options();
    public static volatile ArrayList borders;
    public static volatile ArrayList cities;
    public static volatile ArrayList landMasses;

    public Options() {
    }

    /** The options CameraSupport.createInstanceFor makes while OptionGuard is not locked. */
    public Options(int flags) {
    }
}
