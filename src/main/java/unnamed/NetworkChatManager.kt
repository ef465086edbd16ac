/*
 * Runs an encrypted peer-to-peer chat over one Nostr relay WebSocket: friend requests, text and
 * chunked JPEG messages, delivery receipts and a bounded outbox of pending events. All state lives
 * in one NetworkData value; every change copies it, and saveData writes it to secure storage
 * before publishing it through a StateFlow. Screen actions run as coroutines on one single-thread
 * dispatcher. handleRelayMessage takes parsed relay frames: it settles the outbox on OK, decrypts
 * and applies inbox events, and pages back through history on EOSE. A connection generation
 * counter lets failures from an older connect be ignored.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.alritix.android.identity.SecureIdentityStateManager
import com.alritix.android.networkchat.NetworkContact
import com.alritix.android.networkchat.NetworkData
import com.alritix.android.networkchat.NetworkImagePart
import com.alritix.android.networkchat.NetworkMessage
import com.alritix.android.networkchat.NetworkPayload
import com.alritix.android.networkchat.NetworkPending
import com.alritix.android.nostr.NostrEvent
import com.alritix.android.nostr.NostrIdentity
import com.alritix.android.nostr.NostrProtocol
import java.io.File
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared through getInstance, which builds it with the application context.
 */
class NetworkChatManager(val context: Context) {

    /**
     * Every coroutine in scope runs on this one executor thread, so screen operations and queued
     * work never run at the same time.
     */
    val dispatcher = SerialDispatcher(Executors.newSingleThreadExecutor())
    /**
     * SupervisorJob keeps one failed task from cancelling the other coroutines in the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    val jsonCodec = JsonCodec()
    var relaySocket: WebSocket? = null
    lateinit var secure: SecureIdentityStateManager
    lateinit var images: ImageStore
    var identity: NostrIdentity? = null
    /**
     * Raised by each connect; failConnection acts only when its generation still equals this
     * value.
     */
    var connectionGeneration = 0
    @Volatile var closed = false
    @Volatile var appInForeground = false
    @Volatile var activePeer: String? = null
    var needsResync = false
    /**
     * historyEventCount and minInboxCreatedAt count events and track the oldest createdAt for the
     * current inbox subscription, so EOSE can decide whether to page further back; Int.MAX_VALUE
     * means no event seen yet.
     */
    var historyEventCount = 0
    var minInboxCreatedAt = Int.MAX_VALUE
    /**
     * Null while the live inbox subscription is active; otherwise the until bound of the history
     * page last requested.
     */
    var historyUntil: Int? = null
    var inboxSubId = "network-inbox"
    var retryJob: Job? = null
    @Volatile var displayName = "网络用户"
    /**
     * Time of the last retryPendingEvents pass that got past the one-second throttle.
     */
    var lastRefreshMillis = 0L
    val mutableData = MutableStateFlow(NetworkData(""))
    val data = mutableData.asStateFlow()
    val mutableStatus = MutableStateFlow<String?>("正在连接")
    val status = mutableStatus.asStateFlow()
    val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()
    // The names ChatUiHelpers and DispatchingCallable use for these members.
    @JvmField val networkData = data
    @JvmField val connectionState = status
    @JvmField val errorMessage = error
    /**
     * Delegates to displayName, so both names read and write the same value.
     */
    var nickname by this::displayName
    val dataStore get() = this
    val state get() = data
    fun updateData(data: NetworkData) = saveData(data)
    fun send(peer: String, payload: NetworkPayload) = sendPayload(peer, payload)

    /**
     * Runs as the first task on the scope, so secure and images are assigned before any task
     * queued after it uses them.
     */
    init {
        scope.launch {
            secure = SecureIdentityStateManager(context)
            images = ImageStore(context)
            val stored = runCatching { jsonCodec.fromJson(NetworkData::class.java, secure.getSecureValue("network_chat_v1")) }.getOrNull()
            // Stored data is kept only when it parses and passes valid(); otherwise it starts
            // empty.
            val current = stored?.takeIf { it.valid() } ?: NetworkData("")
            // Keeps the previous identity if the bridge returns none.
            identity = NostrIdentityBridge(context).getCurrentNostrIdentity() ?: identity
            val key = identity?.publicKeyHex ?: ""
            // Data that belongs to another key is replaced by an empty NetworkData for the current
            // key; when no key is available, the loaded data is kept as it is.
            saveData(if (key.isEmpty() || key == current.owner) current else NetworkData(key))
        }
    }

    suspend fun connect() {
        if (closed) return
        // Raising the generation first makes any failure reported by the socket being replaced
        // stale.
        val generation = ++connectionGeneration
        retryJob?.cancel()
        relaySocket?.cancel()
        needsResync = false
        mutableStatus.value = "正在连接"
        // Waits up to 20 seconds for the native layer; on timeout the attempt fails through
        // failConnection and schedules a retry.
        if (!NativeLibManager.getInstance().awaitReady(20000L)) {
            failConnection(generation, "网络路由未就绪，请检查 Tor 设置")
            return
        }
        // Rechecked after the wait, in case a newer connect or a close happened meanwhile.
        if (generation != connectionGeneration || closed) { return }
        val client = ProxyClient.client().newBuilder()
            .pingInterval(25, TimeUnit.SECONDS)
            .build()
        // The relay address comes from a system property, with a built-in default.
        val request = Request.Builder().url(System.getProperty("alritix.relay", "wss://chat.relay.example")).header("User-Agent", "Alritix-Network/2.0.2-fork.7").build()
        // The listener is given this generation so it can report failures that failConnection can
        // tell apart from newer connections.
        relaySocket = client.newWebSocket(request, RelayListener(this, generation, client))
    }

    fun failConnection(generation: Int, message: String?) {
        if (generation == connectionGeneration && !closed) {
            needsResync = false
            mutableStatus.value = message
            retryJob?.cancel()
            // Replaces any earlier retry task, so at most one retry from here is queued.
            retryJob = scope.launch { retryPendingEvents() }
        }
    }

    // Drops entries that ran out of attempts, then resends at most one due event.
    fun retryPendingEvents() {
        // Does nothing unless needsResync is set, and runs at most once per second.
        if (!needsResync) return
        val now = System.currentTimeMillis()
        if (now - lastRefreshMillis < 1000) {
            return
        }
        lastRefreshMillis = now
        // An entry has failed once it has used 3 attempts and its last one is over 30 seconds old;
        // for example attempts 3 and lastAttempt 31 seconds ago qualifies, while attempts 2 does
        // not.
        val failed = data.value.pending.filter { it.attempts >= 3 && now - it.lastAttempt > 30_000 }
        if (failed.isNotEmpty()) {
            val updated = data.value.copy(
                pending = data.value.pending.filterNot { pending -> failed.any { it.messageId == pending.messageId && it.peer == pending.peer } },
                messages = data.value.messages.map { if (it.state == "sending" && failed.any { failure -> failure.messageId == it.id }) it.copy(state = "failed") else it }
            )
            saveData(updated)
        }
        var sent = 0
        // The sent counter stops after the first event the socket accepts; later entries stay
        // unchanged even if they are due, and an entry counts as sent only when send returns true.
        val pending = data.value.pending.map { pending ->
            if (sent < 1 && pending.attempts < 3 && now - pending.lastAttempt > 30_000 && relaySocket?.send("[\"EVENT\",${jsonCodec.toJson(pending.event)}]") == true) {
                sent++
                pending.copy(attempts = pending.attempts + 1, lastAttempt = now)
            } else pending
        }
        // Saves only when an attempt was recorded, so a pass that sends nothing writes nothing.
        if (sent > 0) saveData(data.value.copy(pending = pending))
    }

    fun launchTask(task: Action) {
        scope.launch { task() }
    }

    fun sendPayload(peer: String, payload: NetworkPayload) {
        // Throws IllegalArgumentException for an invalid payload or once 500 events are pending;
        // sendText catches this to mark its message failed.
        require(payload.valid() && data.value.pending.size < 500)
        val event = NostrProtocol.createPrivateMessage(jsonCodec.toJson(payload), peer, requireNotNull(identity)).first()
        // The event goes into the outbox before any send, so it survives a failed send and is
        // retried later.
        saveData(data.value.copy(pending = data.value.pending + NetworkPending(event, peer, payload.id, payload.type)))
        retryPendingEvents()
    }

    fun sendImage(imageBytes: ByteArray, peer: String, payloadId: String) {
        // Size is limited to 1 through 196608 bytes, and each part holds 12288 bytes, so an image
        // needs at most 16 parts.
        require(imageBytes.size in 1..196608)
        val imageId = NetworkImagePart.hashHex(imageBytes)
        // Ceiling division: 30000 bytes gives (30000 + 12287) / 12288 = 3 parts, covering 0-12288,
        // 12288-24576 and 24576-30000.
        val count = (imageBytes.size + 12287) / 12288
        val parts = (0 until count).map { index ->
            val start = index * 12288
            val end = minOf(imageBytes.size, (index + 1) * 12288)
            val part = Base64.getEncoder().encodeToString(imageBytes.copyOfRange(start, end))
            NetworkImagePart(imageId, imageBytes.size, index, count, part)
        }
        // The whole image must fit under the 500 pending limit, or none of its parts are queued.
        require(data.value.pending.size + parts.size <= 500)
        val pending = parts.map { part ->
            val payload = NetworkPayload(type = "image", id = payloadId, name = displayName.take(64), image = part)
            NetworkPending(NostrProtocol.createPrivateMessage(jsonCodec.toJson(payload), peer, requireNotNull(identity)).first(), peer, payloadId, "image")
        }
        saveData(data.value.copy(pending = data.value.pending + pending))
        retryPendingEvents()
    }

    // The operations the screens call run on the manager's own thread, one at a time with relay messages.
    fun sendText(peer: String, text: String): String {
        val payload = NetworkPayload(type = "text", name = displayName.take(64), text = text.trim())
        scope.launch {
            // The message shows as sending at once; relay OK and the receipt move its state on.
            saveData(data.value.copy(messages = (data.value.messages + NetworkMessage(payload.id, peer, payload.text, true, System.currentTimeMillis())).takeLast(5000)))
            // A payload that sendPayload refuses leaves the message failed.
            try {
                sendPayload(peer, payload)
            } catch (e: IllegalArgumentException) {
                saveData(data.value.copy(messages = data.value.messages.map { if (it.id == payload.id) it.copy(state = "failed") else it }))
            }
        }
        return payload.id
    }

    fun sendImageMessage(imageBytes: ByteArray, peer: String) = scope.launch {
        val id = UUID.randomUUID().toString()
        // sendImage checks the size first, so a rejected image throws before it is stored locally
        // or added to the message list.
        sendImage(imageBytes, peer, id)
        images.save(imageBytes)
        saveData(data.value.copy(messages = (data.value.messages + NetworkMessage(id, peer, "[图片]", true, System.currentTimeMillis(),
            imageHash = NetworkImagePart.hashHex(imageBytes))).takeLast(5000)))
    }

    fun markRead(peer: String) = scope.launch {
        // Skips the write when no incoming message from the peer is unread.
        if (data.value.messages.any { it.peer == peer && !it.outgoing && !it.read }) {
            saveData(data.value.copy(messages = data.value.messages.map { if (it.peer == peer && !it.outgoing) it.copy(read = true) else it }))
        }
    }

    fun setAlias(peer: String, alias: String) = scope.launch {
        saveData(data.value.copy(contacts = data.value.contacts.map { if (it.key == peer) it.copy(alias = alias.trim().take(64)) else it }))
    }

    fun accept(peer: String) = scope.launch {
        // Only a contact still in incoming status can be accepted; a second call does nothing.
        val contact = data.value.contacts.firstOrNull { it.key == peer && it.status == "incoming" }
        if (contact != null) {
            saveData(data.value.copy(contacts = data.value.contacts.map { if (it == contact) it.copy(status = "accepted") else it }))
            sendPayload(peer, NetworkPayload(type = "accept", name = displayName.take(64)))
        }
    }

    fun block(peer: String) = scope.launch {
        // Blocking keeps the conversation but drops everything still queued for that peer.
        saveData(data.value.copy(
            contacts = data.value.contacts.map { if (it.key == peer) it.copy(status = "blocked") else it },
            pending = data.value.pending.filterNot { it.peer == peer }
        ))
    }

    fun remove(peer: String) = scope.launch {
        saveData(data.value.copy(
            contacts = data.value.contacts.filterNot { it.key == peer },
            messages = data.value.messages.filterNot { it.peer == peer },
            pending = data.value.pending.filterNot { it.peer == peer }
        ))
    }

    // The friend link of my card: my key and nickname.
    fun cardLink(nickname: String) = "alritix://network-friend?key=${data.value.owner}&name=" + java.net.URLEncoder.encode(nickname.take(64), "UTF-8")

    // A friend link back to the contact it names, or null when it is not one.
    fun parseLink(link: String): NetworkContact? {
        val uri = runCatching { java.net.URI(link.trim()) }.getOrNull() ?: return null
        if (uri.scheme != "alritix" || uri.host != "network-friend") return null
        // Pairs without an equals sign are dropped, and for a repeated name the last value wins.
        val query = (uri.rawQuery ?: "").split("&").mapNotNull { part -> part.split("=", limit = 2).takeIf { it.size == 2 } }
            .associate { it[0] to java.net.URLDecoder.decode(it[1], "UTF-8") }
        val key = query["key"]?.takeIf { it.matches(Regex("[0-9a-f]{64}")) } ?: return null
        // A blank or missing name falls back to a default, and the contact starts in outgoing
        // status until the peer accepts.
        return NetworkContact(key, query["name"]?.takeIf { it.isNotBlank() }?.take(64) ?: "网络好友", "outgoing")
    }

    // A picked image as a JPEG of at most 1600 px a side that fits one image message.
    fun imageToJpeg(uri: android.net.Uri): ByteArray {
        // Throws when the stream cannot be opened or the data cannot be decoded.
        val bitmap = requireNotNull(context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        // Only shrinks: a 4000 by 3000 picture scales by 0.4 to 1600 by 1200, while a 1200 by 900
        // one keeps scale 1.
        val scale = minOf(1f, 1600f / maxOf(bitmap.width, bitmap.height))
        var image = if (scale < 1f) android.graphics.Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true) else bitmap
        var quality = 85
        while (true) {
            val out = java.io.ByteArrayOutputStream()
            image.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= 196608) return out.toByteArray()
            // Quality steps 85, 70, 55, 40; after that each pass keeps quality 40 and scales both
            // sides to three quarters until the JPEG fits in 196608 bytes.
            if (quality > 40) quality -= 15 else image = android.graphics.Bitmap.createScaledBitmap(image, image.width * 3 / 4, image.height * 3 / 4, true)
        }
    }

    fun reconnect() {
        mutableError.value = null
        scope.launch { connect() }
    }

    fun handleRelayMessage(array: JSONArray) {
        // Frames are JSON arrays whose first element names the relay message.
        when (array.optString(0) ?: return) {
            "CLOSED" -> mutableError.value = "服务器暂停了收信，请点击重连。"

            "OK" -> {
                val eventId = array.optString(1)
                // OK frames for events not in the outbox are ignored.
                val pending = data.value.pending.firstOrNull { it.event.id == eventId } ?: return
                val accepted = array.optBoolean(2)
                var updated = data.value
                val finished = updated.pending.firstOrNull { it.event.id == eventId }
                if (finished != null) {
                    val remaining = updated.pending.filterNot {
                        // An accepted OK removes only its own event; a rejection removes every
                        // queued part of the same message to the same peer, since the rest cannot
                        // complete it.
                        it.event.id == eventId || !accepted && it.messageId == finished.messageId && it.peer == finished.peer
                    }
                    // True when no other part of this message is still queued for this peer.
                    val finalSendSettled = remaining.none { it.messageId == finished.messageId && it.peer == finished.peer }
                    updated = updated.copy(
                        pending = remaining,
                        messages = updated.messages.map {
                            // A delivered message keeps its state, and an accepted part changes
                            // nothing while other parts remain. For a 3-part image, the first two
                            // accepted OKs leave it sending and the third marks it accepted, while
                            // any rejection marks it failed at once.
                            if (it.id != finished.messageId || it.peer != finished.peer || !it.outgoing || it.state == "delivered" || accepted && !finalSendSettled) it
                            else it.copy(state = if (accepted) "accepted" else "failed")
                        }
                    )
                }
                saveData(updated)
                // Rejected text and image sends show only as failed messages; other payload types
                // also set an error.
                if (!accepted && pending.type !in setOf("text", "image")) mutableError.value = "服务器拒绝了请求，请稍后重新添加。"
            }

            "EVENT" -> {
                val subscription = array.optString(1)
                // Accepts both the live inbox and the current history page subscription.
                if (subscription != "network-inbox" && subscription != inboxSubId) return
                val event = NostrEvent.fromJsonString(array.getJSONObject(2).toString()) ?: return
                // Only history page events count toward the paging decision at EOSE.
                if (subscription == inboxSubId) {
                    historyEventCount++
                    minInboxCreatedAt = minOf(minInboxCreatedAt, event.createdAt)
                }
                if (event.kind != 1059) return
                // Drops events not addressed to this owner by a p tag.
                if (!event.tags.any { it.size >= 2 && it[0] == "p" && it[1] == data.value.owner }) return
                if (!event.isValidSignature()) return
                // Yields the inner JSON, the sender key and the inner createdAt in seconds; events
                // that do not decrypt are dropped.
                val package0 = NostrProtocol.decryptPrivateMessage(event, requireNotNull(identity)) ?: return
                val payload = runCatching { jsonCodec.fromJson(NetworkPayload::class.java, package0.first) }.getOrNull()
                // Messages whose sender is this owner are ignored.
                if (payload == null || !payload.valid() || package0.second == data.value.owner) return
                val peer = package0.second
                val createdAt = package0.third.toLong() * 1000
                // Image parts are assembled only for payload ids not yet seen; a repeat of a
                // finished image skips straight to the receive step, which answers with a receipt
                // again.
                if (payload.type == "image" && "$peer:${payload.id}" !in data.value.seen) {
                    // Parts are accepted only from contacts that are accepted or outgoing.
                    if (!data.value.contacts.any { it.key == peer && it.status in setOf("accepted", "outgoing") }) return
                    val store = images
                    val id = payload.id
                    val image = requireNotNull(payload.image)
                    // Parts are kept on disk until every index of the image has arrived.
                    val imageBytes = synchronized(store) {
                        require(image.valid())
                        // One directory per sender, payload id and image hash, so parts of
                        // different images never mix.
                        val partsDir = File(store.directory, "parts-" + NetworkImagePart.hashHex("$peer:$id:${image.hash}".toByteArray(Charsets.UTF_8)))
                        if (!partsDir.exists()) {
                            // Before a new directory is made, part directories untouched for 7
                            // days are deleted, and at most 64 may exist at once.
                            store.directory.listFiles()
                                ?.filter { it.isDirectory && System.currentTimeMillis() - it.lastModified() > 604800000L }
                                ?.forEach { it.deleteRecursively() }
                            val directoryCount = store.directory.listFiles()?.count { it.isDirectory } ?: 0
                            require(directoryCount < 64)
                            check(partsDir.mkdirs())
                        }
                        val partFile = File(partsDir, image.index.toString())
                        // A repeated index keeps the first copy written.
                        if (!partFile.exists()) {
                            store.writeFile(partFile, store.codec.toJson(image).toByteArray(Charsets.UTF_8))
                        }
                        if ((0 until image.count).any { !File(partsDir, it.toString()).exists() }) {
                            // Returning null here leaves the handler through the return below, so
                            // the message and its seen key are recorded only when the last part
                            // arrives.
                            null
                        } else {
                            val assembled = NetworkImagePart.assemble((0 until image.count).map {
                                store.codec.fromJson(NetworkImagePart::class.java, String(store.readFile(File(partsDir, it.toString())), Charsets.UTF_8))
                            })
                            partsDir.deleteRecursively()
                            assembled
                        }
                    } ?: return
                    // The assembled image must meet the same limits imageToJpeg produces: at most
                    // 196608 bytes, JPEG, and 1 to 1600 px on each side; only the bounds are
                    // decoded for this check.
                    if (imageBytes.size !in 1..196608) return
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
                    if (options.outMimeType != "image/jpeg") return
                    if (options.outWidth !in 1..1600) return
                    if (options.outHeight !in 1..1600) return
                    synchronized(store) { store.save(imageBytes) }
                }
                // Sender timestamps in the future are clamped to now.
                val receivedAt = minOf(createdAt, System.currentTimeMillis())
                val update = run receive@{
                    var value = data.value
                    if (!payload.valid() || peer == value.owner || !peer.matches(Regex("[0-9a-f]{64}"))) return@receive ReceiveResult(value)
                    val contact = value.contacts.firstOrNull { it.key == peer }
                    if (contact?.status == "blocked") return@receive ReceiveResult(value)
                    val seenKey = "$peer:${payload.id}"
                    // A payload seen before changes no state but may repeat its reply, so a peer
                    // whose earlier receipt or accept went missing still gets one.
                    if (seenKey in value.seen) {
                        return@receive ReceiveResult(
                            value,
                            if (payload.type in setOf("text", "image") && contact?.status == "accepted") NetworkPayload(type = "receipt", reference = payload.id)
                            else if (payload.type == "request" && contact?.status == "accepted") NetworkPayload(type = "accept")
                            else null
                        )
                    }
                    var reply: NetworkPayload? = null
                    var notice: String? = null
                    when (payload.type) {
                        "accept" -> if (contact?.status == "outgoing") {
                            value = value.copy(contacts = value.contacts.map { if (it.key == peer) it.copy(status = "accepted") else it })
                        }
                        "text", "image" -> {
                            // Text or image from a contact that is not accepted or outgoing is
                            // dropped without being marked seen.
                            if (contact?.status !in setOf("accepted", "outgoing")) return@receive ReceiveResult(value)
                            value = value.copy(
                                contacts = value.contacts.map { if (it.key == peer) it.copy(status = "accepted") else it },
                                messages = (value.messages + NetworkMessage(
                                    payload.id, peer, if (payload.type == "image") "[图片]" else payload.text,
                                    false, receivedAt, "delivered", imageHash = payload.image?.hash
                                )).takeLast(5000)
                            )
                            reply = NetworkPayload(type = "receipt", reference = payload.id)
                            notice = "收到一条加密网络私信"
                        }
                        "receipt" -> {
                            // Receipts are honoured only from accepted contacts and only change
                            // outgoing messages to that peer.
                            if (contact?.status != "accepted") return@receive ReceiveResult(value)
                            val reference = payload.reference
                            value = value.copy(messages = value.messages.map {
                                if (it.outgoing && it.peer == peer && it.id == reference) it.copy(state = "delivered") else it
                            })
                        }
                        "request" -> when (contact?.status) {
                            null -> {
                                // New requests are dropped once 500 contacts exist.
                                if (value.contacts.size >= 500) return@receive ReceiveResult(value)
                                val name = payload.name
                                value = value.copy(contacts = value.contacts + NetworkContact(peer, if (name.isNullOrBlank()) "网络好友" else name, "incoming"))
                                notice = "收到新的网络好友请求"
                            }
                            "outgoing" -> {
                                // A request from someone this owner already asked means both sides
                                // agree, so the contact is accepted and an accept is sent back.
                                value = value.copy(contacts = value.contacts.map { if (it.key == peer) it.copy(status = "accepted") else it })
                                reply = NetworkPayload(type = "accept")
                            }
                            "accepted" -> reply = NetworkPayload(type = "accept")
                        }
                    }
                    // The seen list keeps only its newest 10000 keys.
                    ReceiveResult(value.copy(seen = (value.seen + seenKey).takeLast(10000)), reply, notice)
                }
                // Writes only when the receive step changed something.
                if (update.data != data.value) saveData(update.data)
                val reply = update.reply
                if (reply != null) {
                    val replyPending = data.value.pending
                    // nameUUIDFromBytes gives the same id for the same reply type, peer and
                    // payload id, so repeated replies are recognised below.
                    val replyId = UUID.nameUUIDFromBytes("${reply.type}:$peer:${payload.id}".toByteArray()).toString()
                    // Skips the reply when an identical one is still queued for this peer.
                    if (replyPending.isEmpty() || !replyPending.any { it.peer == peer && it.type == reply.type && it.messageId == replyId }) {
                        sendPayload(peer, reply.copy(id = replyId, name = displayName.take(64)))
                    }
                }
                update.notice?.let {
                    // Notifies unless the app is in front with this peer's chat open.
                    if (!appInForeground || activePeer != peer) runCatching {
                        val manager = context.getSystemService(NotificationManager::class.java) ?: return
                        val channel = NotificationChannel("network-chat", "网络聊天", NotificationManager.IMPORTANCE_DEFAULT)
                        manager.createNotificationChannel(channel)
                        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                        // The fixed request code and notification id 420 make each notice replace
                        // the previous one.
                        val pending = PendingIntent.getActivity(context, 420, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                        manager.notify(420, NotificationCompat.Builder(context, "network-chat")
                            .setSmallIcon(context.applicationInfo.icon)
                            .setContentTitle("Alritix")
                            .setContentText(it)
                            .setContentIntent(pending)
                            .setAutoCancel(true).build())
                    }
                }
            }

            "EOSE" -> {
                // Only the end of the current subscription matters.
                if (array.optString(1) != inboxSubId) return
                if (inboxSubId != "network-inbox") {
                    // A history page subscription is closed once stored events end; the live inbox
                    // stays open.
                    relaySocket?.send(JSONArray().put("CLOSE").put(inboxSubId).toString())
                }
                // 200 events match the filter limit, so more may lie further back; the next page
                // uses the oldest createdAt seen as until. When that equals the previous until,
                // paging cannot advance, and an error is shown instead of repeating the same
                // request.
                if (historyEventCount >= 200) {
                    if (historyUntil != null && historyUntil == minInboxCreatedAt) {
                        mutableError.value = "历史消息过于密集，部分历史尚未同步；请联系维护者。"
                    } else {
                        updateHistoryRequest(minInboxCreatedAt)
                    }
                }
            }
        }
    }

    fun updateHistoryRequest(until: Int?) {
        historyUntil = until
        // Counters are reset so the next EOSE judges only this page.
        historyEventCount = 0
        minInboxCreatedAt = Int.MAX_VALUE
        // The until value becomes part of the subscription id, so frames from an earlier page no
        // longer match inboxSubId.
        inboxSubId = until?.let { "network-history-$it" } ?: "network-inbox"
        val filter = JSONObject()
            .put("kinds", JSONArray(listOf(1059)))
            .put("#p", JSONArray(listOf(data.value.owner)))
            .put("since", System.currentTimeMillis() / 1000 - 604800L)
            .put("limit", 200)
        if (until != null) filter.put("until", until)
        relaySocket?.send(JSONArray().put("REQ").put(inboxSubId).put(filter).toString())
    }

    /**
     * Synchronized so concurrent callers write storage and publish in the same order.
     */
    @Synchronized
    fun saveData(data: NetworkData) {
        // Throws once the manager is closed.
        require(!closed)
        val stored = secure.storeSecureValueSynchronously("network_chat_v1", jsonCodec.toJson(data))
        // Storage is written before the flow is updated, so observers never see data that failed
        // to persist; on failure an error is set and the exception reaches the caller.
        if (!stored) {
            mutableError.value = "保存失败，请检查手机存储空间。"
            throw IllegalStateException("storage unavailable")
        }
        mutableData.value = data
    }

    companion object {
        @Volatile var instance: NetworkChatManager? = null
        val sharedCache = BoundedCache<String, NetworkImage>(20)
        /**
         * Double-checked locking on the volatile instance, so concurrent first calls still build
         * only one manager.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) { instance ?: NetworkChatManager(context.applicationContext).also { instance = it } }
    }
}
