package unnamed;

/** Stands in for camera-pipe's CameraError: DEFAULT is the value logged for an unexpected code. */
public final class CameraFailures {
    public static final CameraFailures DEFAULT = new CameraFailures();

    @Override
    public String toString() {
        return "CameraError(ERROR_UNDETERMINED)";
    }
}
