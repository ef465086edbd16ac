package unnamed;

import android.graphics.ImageFormat;
import java.util.Map;

/** Stands in for CameraX's SurfaceConfig: a surface's kind, size class and stream use case. */
public final class SurfaceSpec {
    public static final UseCaseKind DEFAULT_USE_CASE = UseCaseKind.DEFAULT;
    /**
     * A format not in this map gives null from get, while CameraX's SurfaceConfig treats any other
     * format as PRIV.
     */
    public static final Map<Integer, SurfaceKind> KINDS_BY_FORMAT = Map.of(ImageFormat.YUV_420_888, SurfaceKind.YUV,
            ImageFormat.JPEG, SurfaceKind.JPEG, ImageFormat.PRIVATE, SurfaceKind.PRIV);
    public static final SurfaceSize[] FIXED_SIZES = {SurfaceSize.VGA, SurfaceSize.S720P_16_9, SurfaceSize.S1440P_4_3};

    public final SurfaceKind kind;
    public final SurfaceSize size;
    public final UseCaseKind useCase;

    public SurfaceSpec(SurfaceKind kind, SurfaceSize size, UseCaseKind useCase) {
        this.kind = kind;
        this.size = size;
        this.useCase = useCase;
    }
}
