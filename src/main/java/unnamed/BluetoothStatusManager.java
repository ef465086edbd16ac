/*
 * Finds the adapter once through the system service and reads its state on demand. The constructor
 * publishes that first reading, and updateStatus keeps the field and the shared flow in step.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/** Knows the device's Bluetooth adapter (null where there is none) and its last status. */
public final class BluetoothStatusManager {
    public final Object adapter;
    public BluetoothStatus status;

    public BluetoothStatusManager(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing service or a missing adapter leaves null, which getCurrentStatus reports as
        // NOT_SUPPORTED.
        this.adapter = manager == null ? null : manager.getAdapter();
        updateStatus(getCurrentStatus());
    }

    public BluetoothStatus getCurrentStatus() {
        BluetoothAdapter bluetooth = (BluetoothAdapter) adapter;
        if (bluetooth == null) {
            return BluetoothStatus.NOT_SUPPORTED;
        }
        // isEnabled is read fresh on each call; the turning-on and turning-off states count as
        // DISABLED.
        return bluetooth.isEnabled() ? BluetoothStatus.ENABLED : BluetoothStatus.DISABLED;
    }

    public void updateStatus(BluetoothStatus status) {
        this.status = status;
        Flows.bluetoothStatus.setValue(status);
    }
}
