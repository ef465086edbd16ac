package unnamed;

/** Stands in for CameraX's source of supported surface combinations. */
public enum ConfigSource {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
