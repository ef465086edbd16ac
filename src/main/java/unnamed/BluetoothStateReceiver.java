/*
 * Turns adapter broadcasts into a BluetoothStatus. The manager records it first, which also
 * publishes it to the shared flow, and then the callback gets the same value.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

/** Hears the adapter's STATE_CHANGED broadcasts and hands on the status they mean. */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    private final Function1 onStatus;
    private final BluetoothStatusManager manager;

    public BluetoothStateReceiver(Function1 onStatus, BluetoothStatusManager manager) {
        this.onStatus = onStatus;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Only the settled on and off states pass. The turning-on and turning-off states, and the
        // ERROR default for a missing extra, are ignored.
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            BluetoothStatus status = state == BluetoothAdapter.STATE_ON ? BluetoothStatus.ENABLED : BluetoothStatus.DISABLED;
            manager.updateStatus(status);
            onStatus.invoke(status);
        }
    }
}
