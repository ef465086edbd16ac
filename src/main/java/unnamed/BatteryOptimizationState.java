/*
 * Holds one process-wide flag in a StateFlow that starts false until a loader sets it; collectors
 * then see each new value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the person skipped the battery-optimisation step; loaded at start (AssetDataLoader kind 1). */
public final class BatteryOptimizationState {
    public static final MutableStateFlow skipped = StateFlowKt.MutableStateFlow(false);
}
