/*
 * Holds the coroutine scope and the subscriber list that packet sends use; broadcast hands each
 * packet, together with the server and the characteristic, to a dispatcher object.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;

/** Sends mesh packets to the subscribed devices through the GATT server's characteristic, in its own scope. */
public final class BluetoothPacketBroadcaster {
    public final CoroutineScope scope;
    /**
     * Copy-on-write, so the list can be iterated while devices join or leave from another thread.
     */
    public final List<BluetoothDevice> subscribers = new CopyOnWriteArrayList<>();

    public BluetoothPacketBroadcaster(CoroutineScope scope) {
        this.scope = scope;
    }

    /** The packet-send callback (ActionDispatcher2 case 3): true once the send is under way. */
    public boolean broadcast(OutgoingPacket packet, BluetoothGattServer server, BluetoothGattCharacteristic characteristic) {
        // The result is unboxed from a Boolean, so the dispatcher must return a non-null Boolean
        // here.
        return (Boolean) new ActionDispatcher2(this, server, characteristic, 3).invoke(packet);
    }
}
