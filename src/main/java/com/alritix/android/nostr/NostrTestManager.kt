/*
 * Runs two round-trip checks through the relays. Each check subscribes to the events it expects
 * and then publishes one message. When an event carrying the same content arrives, the handler
 * appends one line to results and unsubscribes by the id it subscribed with. The subscription is
 * opened before the event is published, so an echo sent straight back already has a handler
 * waiting.
 */
package com.alritix.android.nostr

import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** Debug checks of the relay path: a geohash message and a DM to oneself, each reported when it comes back. */
class NostrTestManager(val relays: NostrRelayManager, val identity: NostrIdentity) {
    /**
     * Lines are only ever appended, in the order the echoes arrive; nothing here clears them.
     */
    val results = MutableStateFlow<List<String>>(emptyList())

    private fun report(text: Any?) {
        // The text must be a String, or the cast throws. The += builds a new list, so collectors
        // of the flow see a changed value.
        results.value += text as String
    }

    fun testGeohashMessage(geohash: String) {
        // Each run gets a fresh random text, so only this run's own event can match below.
        val content = TestMessageThunk(0).invoke() as String
        val id = relays.subscribeGeohash(geohash, listOf(NostrBackgroundRuntime.GEOHASH_KIND), "test-geohash") {
            if (it.content == content) {
                report(DispatchingFunction(2).invoke(geohash))
                // Unsubscribing by the same id ends the check after its first match.
                relays.unsubscribe("test-geohash")
            }
        }
        // Tags the event with the geohash under "g" and stamps it in whole seconds: 5999 ms
        // becomes 5.
        relays.publishEvent(NostrEvent.create(identity, NostrBackgroundRuntime.GEOHASH_KIND, content, listOf(listOf("g", geohash)), (System.currentTimeMillis() / 1000).toInt()))
    }

    fun testLoopbackMessage() {
        val content = TestMessageThunk(1).invoke() as String
        // Kind 1059 events tagged with this identity's own public key are where a DM addressed to
        // oneself arrives.
        val filter = JSONObject().put("kinds", JSONArray(listOf(1059))).put("#p", JSONArray(listOf(identity.publicKeyHex)))
        // An event counts only if it decrypts for this identity and its first part equals the sent
        // content. A null from decryption matches nothing.
        relays.subscribe("test-loopback", filter) { event ->
            if (NostrProtocol.decryptPrivateMessage(event, identity)?.first == content) {
                report(DispatchingFunction(3).invoke(content))
                relays.unsubscribe("test-loopback")
            }
        }
        // Addresses the message to the identity's own key and publishes only the first event
        // createPrivateMessage returns.
        relays.publishEvent(NostrProtocol.createPrivateMessage(content, identity.publicKeyHex, identity).first())
    }
}
