/*
 * Sends a packet over a GATT server as the body of a suspend lambda. It puts the packet's bytes
 * into the characteristic, then notifies each subscribed device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The GATT send of a packet (kind 3): the characteristic takes the packet and every subscriber is notified. */
public final class GattPacketSend implements Function2<Object, Object, Object> {
    public final BluetoothPacketBroadcaster broadcaster;
    public final OutgoingPacket packet;
    public final BluetoothGattServer server;
    public final BluetoothGattCharacteristic characteristic;

    public GattPacketSend(BluetoothPacketBroadcaster broadcaster, OutgoingPacket packet, BluetoothGattServer server,
            BluetoothGattCharacteristic characteristic, Continuation completion, int kind) {
        this.broadcaster = broadcaster;
        this.packet = packet;
        this.server = server;
        this.characteristic = characteristic;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // All devices share one characteristic value, so it is set once before the notifications,
        // and each later send replaces it.
        characteristic.setValue(packet.data);
        for (BluetoothDevice device : broadcaster.subscribers) {
            // false asks for a notification rather than an indication, so devices do not confirm
            // receipt.
            server.notifyCharacteristicChanged(device, characteristic, false);
        }
        return Unit.INSTANCE;
    }
}
