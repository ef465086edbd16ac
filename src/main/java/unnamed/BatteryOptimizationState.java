package unnamed;

/** Whether the person skipped the battery-optimisation step; loaded at start (AssetDataLoader kind 1). */
public final class BatteryOptimizationState {
    public static final id4 skipped = new id4(false);
}
