package unnamed;

import android.content.Context;

/** Stands in for CameraX's ProcessCameraProvider.getInstance, merged under this name. */
public final class SuccessIcons {
    /**
     * Gives one shared provider at once and ignores context, while CameraX's getInstance returns a
     * future of it.
     */
    public static CameraProvider getCameraProvider(Context context) {
        return CameraProvider.INSTANCE;
    }
}
