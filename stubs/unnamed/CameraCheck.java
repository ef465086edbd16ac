package unnamed;

/** Stands in for CameraX's ProcessCameraProvider.Companion. */
public final class CameraCheck {
    public static final CameraCheck INSTANCE = new CameraCheck();
}
