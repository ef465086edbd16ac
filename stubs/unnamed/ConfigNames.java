package unnamed;

/** Stand-in for CameraX's TargetConfig option keys. */
public final class ConfigNames {
    public static final String OPTION_NAME = "camerax.core.target.name";
}
