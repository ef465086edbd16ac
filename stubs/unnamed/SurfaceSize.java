package unnamed;

import android.util.Size;

/** Stands in for CameraX's SurfaceConfig.ConfigSize: a size class, with its fixed size if it has one. */
public enum SurfaceSize {
    VGA(new Size(640, 480)),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1440P_4_3(new Size(1920, 1440)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    public final Size size;

    SurfaceSize(Size size) {
        this.size = size;
    }
}
