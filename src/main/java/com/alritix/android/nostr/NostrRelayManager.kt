/*
 * Holds one WebSocket per relay URL, plus the subscription state: for each id, its filter, its
 * handler and the relays it is open on. Public calls post their work to the single executor, and
 * OkHttp listener callbacks are posted there as well, so this state changes on one thread. When a
 * relay opens, it gets a REQ for each of its subscriptions and then its pending events. When a
 * relay closes or fails, its socket is cleared and it is reopened 30 s later if subscriptions
 * still use it.
 */
package com.alritix.android.nostr

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ProxyClient
import unnamed.RelayUnsubscribeContext
import unnamed.LambdaTask
import unnamed.RelayConnection

/**
 * The geohash channels' relay connections: publish events, subscribe with a filter, send requests
 * and raw messages, unsubscribe. Every step runs on one serial thread, subscription handlers too.
 * The relay address follows the network chat's setting (alritix.relay).
 */
class NostrRelayManager(val relayUrls: List<String> = listOf(System.getProperty("alritix.relay", "wss://chat.relay.example"))) {
    /**
     * Steps run in the order they were posted, handlers included, so a slow handler delays
     * everything queued behind it.
     */
    val executor = Executors.newSingleThreadScheduledExecutor()
    val relays = ConcurrentHashMap<String, RelayConnection>()
    val subscriptions = ConcurrentHashMap<String, SubscriptionInfo>()
    /**
     * Keyed by subscription id, so subscribing again with the same id replaces the handler.
     */
    val handlers = ConcurrentHashMap<String, Function1<Any?, Any?>>()
    /** Subscription id to the relays it is open on. */
    val subscriptionRelays = ConcurrentHashMap<String, Set<String>>()
    /** Event id to the relay's OK answer. */
    val okResults = ConcurrentHashMap<String, Boolean>()

    /** A subscription's NIP-01 filter and the relays it goes to. */
    class SubscriptionInfo(@JvmField val filter: JSONObject, @JvmField val relayUrls: Set<String>)

    @JvmOverloads fun publishEvent(event: NostrEvent, relayUrls: List<String> = this.relayUrls) =
        executor.execute { LambdaTask(this, event, relayUrls, System.currentTimeMillis(), 13).invoke() }

    @JvmOverloads fun subscribe(id: String, filter: JSONObject, relayUrls: Set<String> = this.relayUrls.toSet(), handler: (NostrEvent) -> Unit): String {
        executor.execute { LambdaTask(this, id, SubscriptionInfo(filter, relayUrls), { event: Any? -> handler(event as NostrEvent) }, 14).invoke() }
        // The id is returned at once, and the subscription is registered later on the executor.
        return id
    }

    /** A geohash channel: events of these kinds tagged ["g", geohash]. */
    @JvmOverloads fun subscribeGeohash(geohash: String, kinds: List<Int>, id: String = "geohash-$geohash", handler: (NostrEvent) -> Unit) =
        subscribe(id, JSONObject().put("kinds", JSONArray(kinds)).put("#g", JSONArray(listOf(geohash))), handler = handler)

    @JvmOverloads fun sendToRelays(message: String, relayUrls: Set<String> = this.relayUrls.toSet()) =
        executor.execute { LambdaTask(this, message, relayUrls, System.currentTimeMillis(), 16).invoke() }

    /** Sends CLOSE to every relay the subscription is open on; the handler goes with the last one. */
    fun unsubscribe(id: String) = executor.execute {
        val context = RelayUnsubscribeContext(this, id)
        subscriptionRelays[id].orEmpty().forEach { DeferredRelayCall(it, 1, context).invoke() }
    }

    /**
     * Closes the live subscriptions whose filter names any of these peers (#p or authors), or these
     * values under other keys (#g cells); gives what closed for whom.
     */
    @JvmOverloads
    fun closeSubscriptionsFor(peers: Set<String>, keys: List<String> = listOf("#p", "authors")): Map<String, Set<String>> {
        // For example, a filter {"#p":["ab"],"kinds":[1]} with the default keys maps to {"ab"}.
        // Keys missing from a filter contribute nothing.
        val named = subscriptions.mapValues { (_, info) ->
            keys.flatMap { key -> info.filter.optJSONArray(key)?.let { values -> (0 until values.length()).map(values::getString) }.orEmpty() }.toSet()
        }
        return NostrLiveSubscriptionPrivacy.INSTANCE.closeTargets(peers, named).also { it.keys.forEach(::unsubscribe) }
    }

    /** The relay's connection, opened when there is none. */
    fun relay(url: String): RelayConnection {
        val relay = relays.getOrPut(url) { RelayConnection(url) }
        // getOrPut keeps one connection object per URL, and a socket is created only when that
        // object has none.
        if (relay.socket == null) {
            relay.socket = ProxyClient.client().newWebSocket(Request.Builder().url(url).build(), Listener(relay))
        }
        return relay
    }

    /**
     * Opens a connection when there is none. Returns false when there is no socket or when OkHttp
     * does not accept the message.
     */
    fun send(url: String, message: String) = relay(url).socket?.send(message) == true

    inner class Listener(val relay: RelayConnection) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = executor.execute {
            // The relay is marked open before the requests and the flush run.
            relay.open = true
            subscriptionRelays.filterValues { relay.url in it }.keys.forEach { id ->
                subscriptions[id]?.let { LambdaTask(this@NostrRelayManager, relay, requestFor(id, it), System.currentTimeMillis(), 15).invoke() }
            }
            NostrPendingEventQueue.flush(this@NostrRelayManager, relay.url)
        }

        override fun onMessage(webSocket: WebSocket, text: String) = executor.execute { handleMessage(JSONArray(text)) }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = ended(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = ended(webSocket)

        // The next send, or 30 s later while subscriptions use the relay, opens a new connection,
        // whose opening sends the subscriptions and queue again.
        private fun ended(webSocket: WebSocket) = executor.execute {
            // A callback from an older socket, arriving after a new socket replaced it, is ignored
            // so that it cannot clear the new one.
            if (relay.socket !== webSocket) return@execute
            relay.open = false
            relay.socket = null
            // Only relays that some subscription still lists are reopened; any other relay
            // reconnects on the next send.
            if (subscriptionRelays.values.any { relay.url in it }) executor.schedule({ relay(relay.url) }, 30, TimeUnit.SECONDS)
        }
    }

    fun handleMessage(message: JSONArray) {
        when (message.optString(0)) {
            "EVENT" -> {
                val event = NostrEvent.fromJsonString(message.optJSONObject(2)?.toString() ?: return) ?: return
                // Only events whose id and signature check out reach a handler, and the handler is
                // chosen by the subscription id in element 1.
                if (event.isValidSignature()) handlers[message.optString(1)]?.invoke(event)
            }
            "OK" -> {
                // The accepted flag is stored. The event leaves the pending queue even when the
                // relay refused it.
                okResults[message.optString(1)] = message.optBoolean(2)
                NostrPendingEventQueue.remove(message.optString(1))
            }
            "CLOSED" -> {
                subscriptions.remove(message.optString(1))
                handlers.remove(message.optString(1))
                // Removing the id here also means this subscription no longer keeps its relays in
                // line for reconnection.
                subscriptionRelays.remove(message.optString(1))
            }
        }
    }

    companion object {
        const val TAG = "NostrRelayManager"

        @Volatile @JvmField var instance: NostrRelayManager? = null

        @JvmStatic
        fun getInstance(): NostrRelayManager = instance ?: synchronized(this) { instance ?: NostrRelayManager().also { instance = it } }

        fun requestFor(id: String, info: SubscriptionInfo) = JSONArray().put("REQ").put(id).put(info.filter).toString()

        /** The event waits in the pending queue until each relay answers OK; open relays get it now, others when they open. */
        @JvmStatic
        fun publishEvent(manager: NostrRelayManager, event: NostrEvent, relayUrls: List<*>, queuedAt: Long): Any {
            relayUrls.forEach { NostrPendingEventQueue.enqueue(event, it as String) }
            // manager.relay also opens any relay that is closed, and that relay's opening flushes
            // the queue, so each relay gets the event either now or when it opens.
            return sendToRelays(manager, "[\"EVENT\",${event.toJsonString()}]", relayUrls.filter { manager.relay(it as String).open }.toSet(), queuedAt)
        }

        @JvmStatic
        fun addSubscription(manager: NostrRelayManager, id: String, info: SubscriptionInfo, handler: Function1<Any?, Any?>): Any {
            manager.handlers[id] = handler
            manager.subscriptions[id] = info
            manager.subscriptionRelays[id] = info.relayUrls
            // A relay not open yet gets the request when it opens.
            info.relayUrls.map { manager.relay(it) }.filter { it.open }.forEach { sendRequest(manager, it, requestFor(id, info), System.currentTimeMillis()) }
            return Unit
        }

        @JvmStatic
        fun sendRequest(manager: NostrRelayManager, relay: RelayConnection, request: String, queuedAt: Long): Any {
            // Returns whether the socket took the request, or false when there is none. The log
            // shows the time since queuedAt.
            val sent = relay.socket?.send(request) == true
            Log.d(TAG, "REQ to ${relay.url} sent=$sent after ${System.currentTimeMillis() - queuedAt} ms")
            return sent
        }

        @JvmStatic
        fun sendToRelays(manager: NostrRelayManager, message: String, relayUrls: Set<*>, queuedAt: Long): Any {
            // The result counts only the relays that took the message.
            val sent = relayUrls.count { manager.send(it as String, message) }
            Log.d(TAG, "Sent to $sent of ${relayUrls.size} relays after ${System.currentTimeMillis() - queuedAt} ms")
            return sent
        }
    }
}
