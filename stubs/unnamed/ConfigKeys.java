package unnamed;

/** Stand-in for CameraX's UseCaseConfig option keys. */
public interface ConfigKeys {
    String OPTION_TARGET = "camerax.core.useCase.sessionConfigUnpacker";
    String OPTION_CAPTURE_TYPE = "camerax.core.useCase.captureType";
}
