package unnamed;

/** Stands in for CameraX's SurfaceConfig.ConfigType. */
public enum SurfaceKind {
    /**
     * CameraX's ConfigType has more kinds, such as RAW, which this enum lacks.
     */
    PRIV,
    YUV,
    JPEG
}
