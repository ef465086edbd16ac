package com.alritix.android.nostr

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.RelayStub

/** The geohash relay path against the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class NostrRelayManagerTest {
    private val relay = RelayStub().start()
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    private val author = NostrIdentity.generate()

    @After
    fun stop() {
        NostrRelayManager.instance = null
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun event(geohash: String, content: String) =
        NostrEvent.create(author, 20000, content, listOf(listOf("g", geohash)), (System.currentTimeMillis() / 1000).toInt())

    @Test
    fun publishSubscribeAndUnsubscribe() {
        val sender = NostrRelayManager()
        val receiver = NostrRelayManager()
        val received = CopyOnWriteArrayList<NostrEvent>()
        receiver.subscribeGeohash("u4pruy", listOf(20000)) { received += it }
        await { "geohash-u4pruy" in relay.subscriptionIds() }

        val here = event("u4pruy", "hello")
        val elsewhere = event("9q8yyk", "elsewhere")
        sender.publishEvent(elsewhere)
        sender.publishEvent(here)
        await { sender.okResults[here.id] == true && sender.okResults[elsewhere.id] == true && received.isNotEmpty() }
        assertEquals(listOf(here), received)

        // A later subscriber gets the stored event; a forged one is not handed on.
        val late = CopyOnWriteArrayList<NostrEvent>()
        receiver.subscribeGeohash("u4pruy", listOf(20000), "late") { late += it }
        await { late.isNotEmpty() }
        receiver.handleMessage(JSONArray().put("EVENT").put("late").put(JSONObject(here.copy(content = "forged").toJsonString())))
        assertEquals(listOf(here), late)

        receiver.unsubscribe("geohash-u4pruy")
        await { "geohash-u4pruy" !in relay.subscriptionIds() && !receiver.handlers.containsKey("geohash-u4pruy") }
        sender.publishEvent(event("u4pruy", "after"))
        await { late.size == 2 }
        assertEquals(1, received.size)

        // The relay ending a subscription drops it.
        receiver.handleMessage(JSONArray().put("CLOSED").put("late").put("error: shutting down"))
        assertTrue(receiver.subscriptions.isEmpty() && receiver.subscriptionRelays.isEmpty())
    }

    @Test
    fun pendingEventsWaitForTheRelayAndExpire() {
        NostrPendingEventQueue.entries.clear()
        val down = NostrRelayManager(listOf("ws://127.0.0.1:9"))
        val waiting = event("u4pruy", "waiting")
        down.publishEvent(waiting)
        await { NostrPendingEventQueue.entries.any { it.event == waiting } }

        val manager = NostrRelayManager()
        val fresh = event("u4pruy", "fresh")
        val stale = event("u4pruy", "stale")
        NostrPendingEventQueue.entries += NostrPendingEventQueue.Entry(fresh, relay.url())
        NostrPendingEventQueue.entries += NostrPendingEventQueue.Entry(stale, relay.url(), System.currentTimeMillis() - 2 * NostrPendingEventQueue.MAX_AGE_MS)
        manager.sendToRelays("[\"REQ\",\"x\",{}]")
        await { manager.okResults[fresh.id] == true }
        assertEquals(listOf(waiting), NostrPendingEventQueue.entries.map { it.event })
        assertTrue(!manager.okResults.containsKey(stale.id))
    }
}
