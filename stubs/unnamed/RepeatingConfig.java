package unnamed;

/** Stand-in for the CameraX use-case config interface MeteringRepeatingConfig implements: capture type, options and input format. */
public interface RepeatingConfig {
    CaptureType getCaptureType();

    Config getUseCaseConfig();

    int getId();
}
