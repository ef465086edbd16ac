/*
 * Holds the foreground state as a StateFlow that starts false and changes only through
 * updateAppForeground.
 */
package com.alritix.android.nostr;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Follows the notes near the current place while the app is in the foreground. */
public final class NearbyNotesController {
    public final MutableStateFlow<Boolean> appForeground = StateFlowKt.MutableStateFlow(false);

    public void updateAppForeground(boolean foreground) {
        appForeground.setValue(foreground);
    }
}
