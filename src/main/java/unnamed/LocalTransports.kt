/*
 * Interfaces for handing mesh packets to local transports, plus a Bluetooth implementation of one.
 * A packet for one peer goes through sendToPeer, which turns the peer id into a radio address
 * through the mesh's peer table. A packet for everyone goes through send, which puts only the
 * routed packet's payload on the radio.
 */
package unnamed

import com.alritix.android.protocol.AlritixPacket

/** Where the mesh hands a packet for the local transports: to one peer, or to every peer. */
interface LocalPacketSink {
    fun sendToLocalPeers(packet: AlritixPacket, peerId: String)

    fun broadcastPacket(packet: AlritixPacket)
}

/** A step of the mesh's packet pipeline. */
interface PacketProcessor {
    fun process(packet: AlritixPacket): AlritixPacket
}

/** The function a PacketProcessor wraps. */
interface h20 : Function1<Any?, Any?>

/** One local transport as the bridge reaches it. */
interface TransportSink {
    fun sendToPeer(packet: AlritixPacket, peerId: String)

    fun send(routed: BluetoothPacketSink)
}

/**
 * A packet routed to the transports, with where it came from and where it goes; a packet that
 * starts here knows none of them (`defaults` marks the fields left at their default).
 */
class BluetoothPacketSink(
    val packet: AlritixPacket,
    val peerID: String? = null,
    val relayAddress: String? = null,
    val transferId: String? = null,
    val deviceAddress: String? = null,
    val priority: Int? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0
)

/** The Bluetooth LE mesh as a local transport: a packet's bytes go out on its radio. */
class BluetoothTransport(private val mesh: MeshService) : TransportSink {
    override fun sendToPeer(packet: AlritixPacket, peerId: String) {
        // Only peers whose announce put them in the mesh's peer table can be reached; any other id
        // throws instead of sending.
        val peer = mesh.getPeerInfo(peerId) ?: throw IllegalStateException("No Bluetooth link to $peerId")
        BleAir.send(mesh, peer.address, packet.payload)
    }

    /**
     * Only the packet's payload goes out, with no address, which is the same call the mesh makes
     * for its announces and public messages.
     */
    override fun send(routed: BluetoothPacketSink) = BleAir.send(mesh, null, routed.packet.payload)
}
