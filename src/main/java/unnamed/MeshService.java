/*
 * Runs this device's node in the Bluetooth LE mesh. startServices opens a GATT server with one
 * notify characteristic and joins BleAir, which then calls onLinkUp, onLinkDown and onPacket;
 * stopServices undoes this. Links trade announces, which fill the peer table, record fingerprints
 * and establish sessions again. Messages travel as UTF-8 JSON whose "type" field picks the branch
 * in onPacket. The peer table, packet counts and sessions are shared between those callbacks and
 * the public methods, and the delegate hears every received message and every change to the peer
 * list.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import com.alritix.android.protocol.AlritixPacket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import org.json.JSONException;
import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;

/**
 * The Bluetooth LE mesh: announces this device's peer id, nickname and Noise key over the radio,
 * keeps the table of peers in range, and carries public and private messages.
 */
public final class MeshService implements BleAir.Radio {
    /** What the chat hears from the mesh. */
    public interface Delegate {
        void didReceiveMessage(AlritixMessage message);

        void didUpdatePeerList(List<String> peers);
    }

    /**
     * One generator supplies the peer id, the key, the address and every handshake token.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Messages a session carries before it is renewed. */
    public static final int SESSION_LIMIT = 1000;
    /** The packet type of a public message on the local transports. */
    public static final int TYPE_MESSAGE = 1;
    /**
     * This UUID is used as both the service UUID and the characteristic UUID.
     */
    private static final UUID MESH_SERVICE = UUID.fromString("0000a17e-0000-1000-8000-00805f9b34fb");

    public final Context context;
    /**
     * 8 random bytes written as 16 hex digits, made new for every instance, so the id changes on
     * each construction.
     */
    public final String myPeerID = Hex.toHexString(randomBytes(8));
    /**
     * 32 random bytes, sent hex-encoded as "key" in every announce; receivers hash this with
     * fingerprint.
     */
    public final byte[] noisePublicKey = randomBytes(32);
    public final FingerprintManager fingerprints = new FingerprintManager();
    /**
     * Keyed by peer id. It is a concurrent map so that onLinkDown can remove entries while it
     * iterates over the values.
     */
    public final Map<String, PeerInfo> peers = new ConcurrentHashMap<>();
    /**
     * Counts every parsed packet by its "from", announces included; stopServices leaves the counts
     * in place.
     */
    public final Map<String, Integer> packetsReceived = new ConcurrentHashMap<>();
    /**
     * 6 random bytes as colon-separated upper-case hex: "a1b2c3d4e5f6" becomes
     * "A1:B2:C3:D4:E5:F6", and the lookahead leaves the last pair without a colon.
     */
    private final String address = Hex.toHexString(randomBytes(6)).replaceAll("(..)(?!$)", "$1:").toUpperCase();
    public volatile String nickname = "anon";
    public volatile Delegate delegate;
    public volatile boolean running;
    /**
     * A main-looper scope under a SupervisorJob, so a failing child does not cancel its siblings.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(MainLooperDispatcher.INSTANCE));
    /**
     * The store's sender is sendOverSession, which numbers each packet per peer.
     */
    public final SessionStore sessions = new SessionStore(this::sendOverSession, scope);
    /** The GATT server's notify path to the devices linked to this one. */
    public final BluetoothPacketBroadcaster broadcaster = new BluetoothPacketBroadcaster(scope);
    public BluetoothGattServer gattServer;
    public BluetoothGattCharacteristic characteristic;
    /** The transport bridge this mesh joined (WifiAwareController.init); without one it sends on its radio. */
    public volatile LocalPacketSink bridge;
    /**
     * Set only by startServices, before joining the radio, because onLinkUp uses it for every new
     * link.
     */
    private BluetoothAdapter adapter;

    public MeshService(Context context) {
        this.context = context;
    }

    /** Starts advertising when the Bluetooth adapter is on. */
    public void startServices() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // With Bluetooth missing or off, nothing opens and running stays false. setNickname then
        // sends no announce, and sendMessage skips the GATT notify.
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        this.adapter = adapter;
        gattServer = manager.openGattServer(context, new BluetoothGattServerCallback() {
        });
        characteristic = new BluetoothGattCharacteristic(MESH_SERVICE, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattService service = new BluetoothGattService(MESH_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        gattServer.addService(service);
        // running and the session hook are set before join, so link callbacks from then on see a
        // running service.
        running = true;
        MeshSessionCallbacks.instance = ByLinks.Companion.getInstance(context, this);
        BleAir.join(this);
    }

    public void stopServices() {
        // Cleared first, so setNickname and sendMessage stop announcing and notifying while the
        // rest is torn down.
        running = false;
        BleAir.leave(this);
        if (gattServer != null) {
            gattServer.close();
        }
        broadcaster.subscribers.clear();
        peers.clear();
        peersChanged();
        sessions.sessions.clear();
    }

    public String getMyPeerID() {
        return myPeerID;
    }

    /** Peer id to nickname, this device first. */
    public Map<String, String> getPeerNicknames() {
        LinkedHashMap<String, String> nicknames = new LinkedHashMap<>();
        nicknames.put(myPeerID, nickname);
        for (PeerInfo info : peers.values()) {
            nicknames.put(info.peerId, info.nickname);
        }
        return nicknames;
    }

    /** The Noise session with a peer: established once its announce was heard. */
    public Object getSessionState(String peerId) {
        return sessions.sessions.containsKey(peerId) ? new PeerLookup(peerId) : PeerLookups.INSTANCE;
    }

    public PeerInfo getPeerInfo(String peerId) {
        return peers.get(peerId);
    }

    /**
     * Returns a copy, so callers get a snapshot that cannot change the live table.
     */
    public Map<String, PeerInfo> getPeerDetails() {
        return new LinkedHashMap<>(peers);
    }

    public Map<String, Integer> getPeerMetrics() {
        return new LinkedHashMap<>(packetsReceived);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // Announces again only while running, so linked peers learn the new name; before start,
        // the name waits for the next announce.
        if (running) {
            BleAir.send(this, null, announce());
        }
    }

    /**
     * Broadcasts a public message, of a named channel when channel is not null, on each local
     * transport (the Bluetooth one puts it on the air), and through the GATT server while it is open.
     */
    public void sendMessage(String id, String content, String channel) {
        byte[] packet = packet("message", id, null, content, channel);
        // The bridge is read once, so the null check and the call use the same bridge even if
        // another thread swaps it.
        LocalPacketSink bridge = this.bridge;
        if (bridge != null) {
            bridge.broadcastPacket(new AlritixPacket(TYPE_MESSAGE, myPeerID, packet));
        } else {
            BleAir.send(this, null, packet);
        }
        if (running) {
            broadcaster.broadcast(new OutgoingPacket(packet), gattServer, characteristic);
        }
    }

    /** Sends over the peer's session; false when the peer is not in range. */
    public boolean sendPrivateMessage(String messageId, String peerId, String content) {
        // The callback writes into this array, so sent stays false unless the store called it with
        // true before invoke returned.
        boolean[] sent = {false};
        new LambdaTask(sessions, peerId, packet("private", messageId, peerId, content, null),
                (StoreCallback) result -> sent[0] = result, 1).invoke();
        return sent[0];
    }

    /** The session's sender: numbers the packet and puts it on the air (a session renews itself). */
    private void sendOverSession(String peerId, byte[] data, StoreCallback callback) {
        // An unknown peer fails at once, and no session is made.
        PeerInfo peer = peers.get(peerId);
        if (peer == null) {
            callback.onResult(false);
            return;
        }
        SessionEntry entry = sessions.sessions.get(peerId);
        if (entry == null) {
            // There is no session yet, so one is made with a fresh random handshake token.
            entry = establish(peerId, Hex.toHexString(randomBytes(8)));
        }
        try {
            // The counter wraps at 16 bits: 65535 goes out as 65535, and the next packet goes out
            // as 0.
            JSONObject packet = new JSONObject(new String(data, StandardCharsets.UTF_8)).put("seq", entry.nextSeq++ & 0xFFFF);
            BleAir.send(this, peer.address, packet.toString().getBytes(StandardCharsets.UTF_8));
            callback.onResult(true);
        } catch (JSONException e) {
            callback.onResult(false);
        }
    }

    /** A session for a handshake with a peer; the one of an earlier handshake is replaced. */
    private SessionEntry establish(String peerId, String handshake) {
        SessionKey key = new SessionKey(peerId, handshake);
        new LambdaTask(sessions, peerId, key, new SessionEntry(key, SESSION_LIMIT), 0).invoke();
        // The session is read back from the map after the task runs, so the caller gets whatever
        // the store kept.
        return sessions.sessions.get(peerId);
    }

    @Override
    public String address() {
        return address;
    }

    @Override
    public void onLinkUp(String address) {
        // Subscribes the device to GATT notifications, then announces this node to the new link
        // alone.
        broadcaster.subscribers.add(adapter.getRemoteDevice(address));
        BleAir.send(this, address, announce());
    }

    @Override
    public void onLinkDown(String address) {
        // ActionHandler, given this address, decides which subscribed devices match the lost
        // address.
        broadcaster.subscribers.removeIf(device -> (Boolean) new ActionHandler(address, 1).invoke(device));
        // Every peer known at that address is dropped and its session is told of the loss. The
        // delegate is notified once for each dropped peer.
        for (PeerInfo info : peers.values()) {
            if (info.address.equals(address)) {
                peers.remove(info.peerId);
                sessions.linkLost(info.peerId);
                peersChanged();
            }
        }
    }

    @Override
    public void onPacket(String fromAddress, byte[] bytes) {
        try {
            JSONObject packet = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            String from = packet.getString("from");
            // The packet is counted before its type is checked, so announces and unknown types
            // count too. A packet without "from" throws first and is not counted.
            packetsReceived.merge(from, 1, Integer::sum);
            String type = packet.getString("type");
            Delegate delegate = this.delegate;
            switch (type) {
                case "announce": {
                    byte[] key = Hex.decode(packet.getString("key"));
                    PeerInfo info = new PeerInfo(from, fromAddress, packet.getString("nick"), key, true);
                    // put returns the old entry, so an announce from a known peer updates it, but
                    // isNew is false.
                    boolean isNew = peers.put(from, info) == null;
                    String fingerprint = fingerprint(key);
                    fingerprints.byPeer.put(from, fingerprint);
                    // Each announce carries a new handshake token, so the session with this peer
                    // is replaced every time the peer announces.
                    establish(from, packet.getString("handshake"));
                    new ActionDispatcher(22).invoke(from);
                    // Answering only new peers makes the exchange end. A announces to B; B hears a
                    // new peer and answers; A hears B as new and answers; B already knows A and
                    // stops.
                    if (isNew) {
                        // Both sides learn each other: answer a new peer with our own announce.
                        BleAir.send(this, fromAddress, announce());
                    }
                    peersChanged();
                    break;
                }
                case "message":
                case "private": {
                    boolean isPrivate = type.equals("private");
                    // A private message addressed to another peer stops here, after it has been
                    // counted.
                    if (isPrivate && !myPeerID.equals(packet.optString("to"))) {
                        return;
                    }
                    if (isPrivate) {
                        // A missing "seq" is recorded as 0.
                        sessions.received(from, packet.optInt("seq"));
                    }
                    PeerInfo sender = peers.get(from);
                    // A sender who is not in the peer table is shown by their peer id.
                    String name = sender != null ? sender.nickname : from;
                    // The time is the moment of receipt. The recipient is this node's nickname
                    // only for private messages, and the channel is null when the packet has none.
                    AlritixMessage message = new AlritixMessage(packet.getString("id"), name,
                            packet.getString("content"), null, new java.util.Date(), false, null, isPrivate,
                            isPrivate ? nickname : null, from, null, packet.optString("channel", null), null, false, null, null, null, 0);
                    if (delegate != null) {
                        delegate.didReceiveMessage(message);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException e) {
            // A packet this version cannot read is dropped.
        }
    }

    private void peersChanged() {
        // The delegate is read once, and it receives a copy of the peer ids.
        Delegate delegate = this.delegate;
        if (delegate != null) {
            delegate.didUpdatePeerList(new ArrayList<>(peers.keySet()));
        }
    }

    private byte[] announce() {
        try {
            // Every announce gets a fresh handshake token, which receivers pass to establish.
            return new JSONObject().put("type", "announce").put("from", myPeerID).put("nick", nickname)
                    .put("key", Hex.toHexString(noisePublicKey)).put("handshake", Hex.toHexString(randomBytes(8))).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] packet(String type, String id, String to, String content, String channel) {
        try {
            // org.json drops a key that is put with a null value, so public messages carry no "to"
            // and private ones carry no "channel".
            return new JSONObject().put("type", type).put("from", myPeerID).put("id", id).put("to", to)
                    .put("content", content).put("channel", channel).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A peer's fingerprint: SHA-256 of its Noise static key, as hex. */
    public static String fingerprint(byte[] key) {
        try {
            return Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(key));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
