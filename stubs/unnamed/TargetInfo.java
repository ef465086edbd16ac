package unnamed;

/** Stand-in for CameraX's default session-config unpacker. */
public final class TargetInfo {
    public static final TargetInfo DEFAULT = new TargetInfo();
}
