package unnamed;

/** Stand-in for CameraX's UseCaseConfigFactory.CaptureType. */
public enum CaptureType {
    /**
     * CameraX's enum has more values; only this one is kept.
     */
    METERING_REPEATING
}
