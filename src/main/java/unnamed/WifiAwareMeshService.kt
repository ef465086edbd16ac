/*
 * Runs one Wi-Fi Aware mesh transport. start attaches through WifiAwareManager; each attach takes
 * a new generation and publishes and subscribes the same service name. Once both sessions of the
 * current generation are up, joinIfReady marks the core active, starts a periodic hello loop and
 * joins the air. Peers announce themselves with JSON hello frames that map a peer id to a link
 * address. Mesh packets travel as JSON frames with a Base64 payload, and inbound ones go to the
 * mesh and the chat controller. stop hands the sessions to a teardown coroutine and blocks new
 * starts meanwhile.
 */
package unnamed

import android.content.Context
import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.SubscribeDiscoverySession
import android.net.wifi.aware.WifiAwareManager
import android.net.wifi.aware.WifiAwareSession
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.alritix.android.protocol.AlritixPacket
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The mesh over Wi-Fi Aware: attaches to Wi-Fi Aware, publishes and subscribes the mesh service,
 * links with the peers it finds and carries mesh packets to them. Each attach is a new session
 * generation; a stop tears the sessions down (WifiAwareSessionCoroutine body 12). Discovery and
 * links, which Robolectric's WifiAwareManager does not do, go over the in-process air (BleAir),
 * apart from the Bluetooth radios there.
 */
class WifiAwareMeshService(val context: Context, val mesh: MeshService) : BleAir.Radio, TransportSink {
    /** The mesh core of this transport: active, the peers in range and the hello worker. */
    class MeshCore {
        /**
         * Set true only by joinIfReady; start and onLinkUp check it.
         */
        @Volatile var active = false
        /**
         * Peer ids heard in a hello; onLinkDown removes a peer when its link drops.
         */
        val activePeers: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /**
         * Assigned when the mesh first joins. hasWorker reports whether that has happened, because
         * reading the field before then throws UninitializedPropertyAccessException.
         */
        lateinit var worker: Job
        val hasWorker get() = ::worker.isInitialized
    }

    /** The links to peers: closing them all leaves the air. */
    inner class LinkManager {
        /**
         * Leaving the air drops every link of this radio at once.
         */
        fun closeAll() = BleAir.leave(this@WifiAwareMeshService)
    }

    val meshCore = MeshCore()
    val linkManager = LinkManager()
    /**
     * Counts attaches, so a discovery callback from an older attach sees a stale number and is
     * ignored.
     */
    val sessionGeneration = AtomicInteger()
    @Volatile var publishSession: PublishDiscoverySession? = null
    @Volatile var subscribeSession: SubscribeDiscoverySession? = null
    @Volatile var awareSession: WifiAwareSession? = null
    /** Peer id to its link address, and what is known per session. */
    val sessionPeers = ConcurrentHashMap<String, String>()
    val sessionHandles = ConcurrentHashMap<String, Any>()
    val sessionLinks = ConcurrentHashMap<String, Any>()
    val sessionNetworks = ConcurrentHashMap<String, Any>()
    val sessionRequests = ConcurrentHashMap<String, Any>()
    /**
     * Guards both stop and start, so neither proceeds while a teardown is under way.
     */
    @Volatile var stopInProgress = false
    /**
     * SupervisorJob keeps one failing child, such as the hello loop, from cancelling the teardown
     * or the other jobs in the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)
    /**
     * All Wi-Fi Aware callbacks are delivered on the main looper through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A random per-instance link address: 6 random bytes as 12 lowercase hex digits after the
     * aware- prefix, for example aware-0a1b2c3d4e5f. onLinkUp relies on that prefix.
     */
    private val address = "aware-" + ByteArray(6).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** Inbound packets go into the mesh: the payload is a mesh packet, as the Bluetooth radio hears it. */
    val processor: PacketProcessor = ValueHolder(object : h20 {
        // Passes the payload to the mesh under this radio's own address and returns the packet
        // unchanged.
        override fun invoke(packet: Any?): Any? = packet.also { mesh.onPacket(address, (it as AlritixPacket).payload) }
    })

    fun start() {
        // Before both sessions are up, active is still false, so a second call attaches again; the
        // generation counter then lets only the newest attach join.
        if (meshCore.active || stopInProgress) return
        // getSystemService returns null on devices without the Wi-Fi Aware feature.
        val manager = context.getSystemService(WifiAwareManager::class.java)
        if (manager == null || !manager.isAvailable) {
            WifiAwareController.reportStatus(WifiAwareStatus("Wi\u2011Fi Aware is not available"))
            return
        }
        // The result arrives later on the main looper; a failure only reports a status and does
        // not retry.
        manager.attach(object : AttachCallback() {
            override fun onAttached(session: WifiAwareSession) = attached(session)

            override fun onAttachFailed() = WifiAwareController.reportStatus(WifiAwareStatus("Wi\u2011Fi Aware attach failed"))
        }, handler)
    }

    private fun attached(session: WifiAwareSession) {
        // Each successful attach takes the next generation, for example 2 for the second, and both
        // discovery callbacks capture that value.
        val generation = sessionGeneration.incrementAndGet()
        awareSession = session
        // Publish and subscribe start in parallel; only the callback that arrives second passes
        // the check in joinIfReady.
        session.publish(PublishConfig.Builder().setServiceName(SERVICE).build(), object : DiscoverySessionCallback() {
            override fun onPublishStarted(started: PublishDiscoverySession) {
                publishSession = started
                joinIfReady(generation)
            }
        }, handler)
        session.subscribe(SubscribeConfig.Builder().setServiceName(SERVICE).build(), object : DiscoverySessionCallback() {
            override fun onSubscribeStarted(started: SubscribeDiscoverySession) {
                subscribeSession = started
                joinIfReady(generation)
            }
        }, handler)
    }

    private fun joinIfReady(generation: Int) {
        // Requires the captured generation to be current, both sessions to be set and the core not
        // yet active; the last check keeps a repeated callback from starting a second hello loop.
        if (generation != sessionGeneration.get() || publishSession == null || subscribeSession == null || meshCore.active) return
        meshCore.active = true
        // The first hello goes to all links (null target) after one interval, then every 10 s,
        // until the job or scope is cancelled.
        meshCore.worker = scope.launch {
            while (isActive) {
                delay(HELLO_INTERVAL)
                BleAir.send(this@WifiAwareMeshService, null, hello())
            }
        }
        // Joins only after active is true and the loop has started, so any onLinkUp after joining
        // finds the core active.
        BleAir.join(this)
        WifiAwareController.reportStatus(WifiAwareStatus("Wi\u2011Fi Aware mesh on"))
    }

    /** Tears the sessions of this generation down; the mesh restarts after it while the setting is on. */
    fun stop() {
        if (stopInProgress) return
        // Set before the teardown launches, so a start or stop arriving meanwhile returns at once.
        stopInProgress = true
        // Hands the teardown the sessions and generation as they are at this moment.
        val teardown = WifiAwareSessionCoroutine(this, publishSession, subscribeSession, awareSession, sessionGeneration.get(), null)
        scope.launch { runLambda(teardown, this) }
    }

    override fun address() = address

    override fun onLinkUp(address: String) {
        // Greets only Wi-Fi Aware links, identified by the aware- prefix, and only while active;
        // other radios on the air get no hello.
        if (meshCore.active && address.startsWith("aware-")) BleAir.send(this, address, hello())
    }

    override fun onLinkDown(address: String) {
        // Removes every peer mapped to the dropped link, and from activePeers too; peers p1 and p2
        // both on aware-ab both lose their entries when aware-ab goes down.
        sessionPeers.entries.removeIf { (peer, link) -> (link == address).also { if (it) meshCore.activePeers.remove(peer) } }
    }

    override fun onPacket(fromAddress: String, bytes: ByteArray) {
        val frame = try {
            // String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
            JSONObject(String(bytes))
        } catch (e: JSONException) {
            // Frames that are not JSON are dropped silently.
            return
        }
        // optString returns an empty string when aware is missing, which matches no branch, so
        // such frames are ignored.
        when (frame.optString("aware")) {
            "hello" -> {
                val peer = frame.getString("peer")
                // Only a peer seen for the first time gets a hello back; a repeated hello just
                // updates the address, which keeps two peers from answering each other's hellos
                // forever.
                if (sessionPeers.put(peer, fromAddress) == null) {
                    meshCore.activePeers.add(peer)
                    BleAir.send(this, fromAddress, hello())
                }
            }
            "packet" -> {
                // The payload is Base64 without line breaks, the same form frame writes.
                val packet = AlritixPacket(frame.getInt("type"), frame.getString("sender"), Base64.decode(frame.getString("payload"), Base64.NO_WRAP))
                // Drops packets this device sent itself, for example ones a peer relays back.
                if (packet.senderID == mesh.myPeerID) return
                // Every other packet goes both to the mesh through the processor and to the chat
                // controller.
                processor.process(packet)
                MeshChatController.onPacket(this, packet)
            }
        }
    }

    override fun sendToPeer(packet: AlritixPacket, peerId: String) {
        // Throws IllegalStateException when no hello has come from this peer or its link has since
        // gone down.
        val link = sessionPeers[peerId] ?: throw IllegalStateException("No Wi\u2011Fi Aware link to $peerId")
        BleAir.send(this, link, frame(packet))
    }

    override fun send(routed: BluetoothPacketSink) {
        // Sends to every mapped link; two peers sharing one link each cause a copy of the frame.
        for (link in sessionPeers.values) BleAir.send(this, link, frame(routed.packet))
    }

    /**
     * A hello is the JSON object {aware: hello, peer: own id} as bytes in the default charset.
     */
    private fun hello() = JSONObject().put("aware", "hello").put("peer", mesh.myPeerID).toString().toByteArray()

    /**
     * Example: type 3 from sender s with payload bytes 01 02 becomes {aware: packet, type: 3,
     * sender: s, payload: AQI=}.
     */
    private fun frame(packet: AlritixPacket) = JSONObject().put("aware", "packet").put("type", packet.type)
        .put("sender", packet.senderID).put("payload", Base64.encodeToString(packet.payload, Base64.NO_WRAP)).toString().toByteArray()

    companion object {
        // Publish and subscribe use this same name, so every device both advertises and looks for
        // it.
        const val SERVICE = "alritix-mesh"
        // Milliseconds between hellos.
        const val HELLO_INTERVAL = 10_000L
    }
}
