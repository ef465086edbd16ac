/*
 * A process-wide object holding the relay manager and the identity set by start, per-geohash
 * channel events and received DMs as flows, and one scheduler thread for presence. start must run
 * first: subscribeGeohashDm and sendGeohashDm do nothing without an identity, and presence runs
 * return null until then. Events and DMs are added through the deferred steps, and each value is
 * kept only once.
 */
package com.alritix.android.nostr

import android.content.Context
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActionHandler
import unnamed.NostrIdentityBridge

/**
 * The geohash channels' Nostr work that goes on in the background: channel events as they arrive,
 * a presence event every few minutes, and geohash DMs (NIP-59 gift wraps to the app's key).
 */
object NostrBackgroundRuntime {
    const val GEOHASH_KIND = 20000
    const val PRESENCE_KIND = 20001
    const val PRESENCE_PERIOD_MS = 5 * 60 * 1000L

    @Volatile var relays: NostrRelayManager? = null
    @Volatile var identity: NostrIdentity? = null
    /** Geohash to its channel events, oldest first. */
    val events = MutableStateFlow<Map<String, List<NostrEvent>>>(emptyMap())
    /** Geohash DMs received: sender public key hex, content, created_at. */
    val dms = MutableStateFlow<List<Triple<String, String, Long>>>(emptyList())
    /**
     * One thread serves every presence schedule, so runs for different geohashes never overlap.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    fun start(context: Context, relays: NostrRelayManager) {
        this.relays = relays
        identity = NostrIdentityBridge(context).getCurrentNostrIdentity()
    }

    /** Follows a geohash channel's messages and presence in the background. */
    fun subscribeGeohash(geohash: String) {
        val handler = ActionHandler(geohash, 9)
        // The id background-<geohash> differs from subscribeGeohash's own default of
        // geohash-<geohash>, so a background subscription and a foreground one can be open and
        // closed separately.
        relays?.subscribeGeohash(geohash, listOf(GEOHASH_KIND, PRESENCE_KIND), "background-$geohash") { handler.invoke(it) }
    }

    /** An event of a geohash channel; each event is kept once. */
    @JvmStatic
    fun handleEvent(geohash: String, event: NostrEvent): Any {
        synchronized(events) {
            val list = events.value[geohash].orEmpty()
            // For example, events with created_at 20 and then 10 are stored as [10, 20]. An event
            // whose id is already listed is ignored.
            if (list.none { it.id == event.id }) events.value += geohash to (list + event).sortedBy { it.createdAt }
        }
        return Unit
    }

    /** Publishes the presence in the geohash now and every PRESENCE_PERIOD_MS until cancelled. */
    fun startPresenceScheduler(geohash: String): ScheduledFuture<*> {
        val lastPresence = Ref.ObjectRef<Any?>()
        // An initial delay of 0 publishes at once. The returned future is the only handle for
        // cancelling, and lastPresence belongs to this one schedule.
        return scheduler.scheduleAtFixedRate({ DeferredRelayCall(geohash, 0, lastPresence).invoke() }, 0, PRESENCE_PERIOD_MS, TimeUnit.MILLISECONDS)
    }

    /** Gift wraps to the app's key, each opened and handed to the DM step. */
    fun subscribeGeohashDm() {
        // Without an identity this returns silently and makes no subscription. Calling it again
        // after start() does make the subscription.
        val me = identity ?: return
        val filter = JSONObject().put("kinds", JSONArray(listOf(1059))).put("#p", JSONArray(listOf(me.publicKeyHex)))
        relays?.subscribe("geohash-dm", filter) { event ->
            NostrProtocol.decryptPrivateMessage(event, me)?.let { (content, sender, createdAt) -> DeferredCall(sender, content, createdAt.toLong()).invoke() }
        }
    }

    fun sendGeohashDm(recipientHex: String, content: String) {
        // createPrivateMessage returns a one-element list holding the gift wrap. With no identity,
        // nothing is built or sent.
        relays?.publishEvent(NostrProtocol.createPrivateMessage(content, recipientHex, identity ?: return).first())
    }
}
