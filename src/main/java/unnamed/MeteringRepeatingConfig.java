/*
 * Fixed config for metering-repeating capture. The constructor fills a ConfigMap with the default
 * target, the name "MeteringRepeating" and the METERING_REPEATING capture type. getUseCaseConfig
 * returns that map, getCaptureType repeats the type, and getId always returns 34.
 */
package unnamed;

public final class MeteringRepeatingConfig implements ConfigKeys, RepeatingConfig {
    public final ConfigMap config;

    public MeteringRepeatingConfig() {
        ConfigMap options = ConfigMap.create();
        options.put(ConfigKeys.OPTION_TARGET, TargetInfo.DEFAULT);
        options.put(ConfigNames.OPTION_NAME, "MeteringRepeating");
        options.put(ConfigKeys.OPTION_CAPTURE_TYPE, CaptureType.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final CaptureType getCaptureType() {
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Config getUseCaseConfig() {
        return config;
    }

    @Override
    public final int getId() {
        return 34;
    }
}
