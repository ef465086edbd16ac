/*
 * A single shared instance marks the nearby mesh mode, and its string form is "mesh".
 */
package unnamed;

/** The nearby Bluetooth mesh channel. */
public final class MeshMode implements ChatMode {
    public static final MeshMode INSTANCE = new MeshMode();

    private MeshMode() {
    }

    @Override
    public String toString() {
        return "mesh";
    }
}
