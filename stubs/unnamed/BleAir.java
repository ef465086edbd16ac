package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the Bluetooth LE radio and its GATT links: an in-process "air" that carries
 * packets between the mesh services of every app instance in this JVM. A radio that joins is in
 * range of every other; packets arrive at once, on the sender's thread.
 */
public final class BleAir {
    /** One device's radio: its address and what it does with what it hears. */
    public interface Radio {
        String address();

        void onLinkUp(String address);

        void onLinkDown(String address);

        void onPacket(String fromAddress, byte[] packet);
    }

    private static final List<Radio> RADIOS = new CopyOnWriteArrayList<>();

    private BleAir() {
    }

    public static void join(Radio radio) {
        if (RADIOS.contains(radio)) {
            return;
        }
        RADIOS.add(radio);
        for (Radio other : RADIOS) {
            if (other != radio) {
                other.onLinkUp(radio.address());
                radio.onLinkUp(other.address());
            }
        }
    }

    public static void leave(Radio radio) {
        if (RADIOS.remove(radio)) {
            for (Radio other : RADIOS) {
                other.onLinkDown(radio.address());
            }
        }
    }

    /** Sends to one address, or to every linked radio when to is null. */
    public static void send(Radio from, String to, byte[] packet) {
        for (Radio other : RADIOS) {
            if (other != from && (to == null || other.address().equals(to))) {
                // Packets of any length pass whole and are never lost, where a BLE link limits
                // each write to the negotiated MTU.
                other.onPacket(from.address(), packet.clone());
            }
        }
    }
}
