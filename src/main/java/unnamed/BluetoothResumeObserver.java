/*
 * Refreshes the status on every resume by building a new status manager, which reads the adapter
 * again and also publishes that reading to the shared flow. Other lifecycle events are ignored, so
 * changes made while paused appear on return.
 */
package unnamed;

import android.content.Context;

/** A lifecycle observer of the chat (kind 0): each resume reads the Bluetooth status again into the state. */
public final class BluetoothResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final Context context;
    public final q23 state;

    public BluetoothResumeObserver(int kind, Context context, q23 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            state.setValue(new BluetoothStatusManager(context).getCurrentStatus());
        }
    }
}
