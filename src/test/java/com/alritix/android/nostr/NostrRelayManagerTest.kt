/*
 * Drives NostrRelayManager, and the code built on it, against a local relay that JUnit creates
 * anew for each test instance. The tests cover geohash publishing, subscribing and closing, the
 * pending queue for unreachable relays, location notes, the background runtime's channel, presence
 * and private messages, and the test messages. Each test waits by polling with await. The relay
 * address reaches the code through a system property that stop restores.
 */
package com.alritix.android.nostr

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import relay.RelayStub

/** The geohash relay path against the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class NostrRelayManagerTest {
    private val relay = RelayStub().start()
    /**
     * setProperty returns the earlier value, which stop puts back.
     */
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    private val author = NostrIdentity.generate()

    @After
    fun stop() {
        // Resets the static instance so the next test starts with none.
        NostrRelayManager.instance = null
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    private fun await(condition: () -> Boolean) {
        // Waits up to 30 seconds, polling every 20 ms. check throws IllegalStateException with
        // "timed out" once the deadline passes.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Builds a kind-20000 event by author, tagged g with the geohash and stamped with the current
     * time in seconds.
     */
    private fun event(geohash: String, content: String) =
        NostrEvent.create(author, 20000, content, listOf(listOf("g", geohash)), (System.currentTimeMillis() / 1000).toInt())

    @Test
    fun publishSubscribeAndUnsubscribe() {
        val sender = NostrRelayManager()
        val receiver = NostrRelayManager()
        val received = CopyOnWriteArrayList<NostrEvent>()
        receiver.subscribeGeohash("u4pruy", listOf(20000)) { received += it }
        // The subscription id is derived from the geohash. Waiting for it keeps the events from
        // being published before the relay holds the subscription.
        await { "geohash-u4pruy" in relay.subscriptionIds() }

        val here = event("u4pruy", "hello")
        val elsewhere = event("9q8yyk", "elsewhere")
        sender.publishEvent(elsewhere)
        sender.publishEvent(here)
        // okResults true for both ids shows the relay accepted each event, yet only the event
        // tagged with the subscribed geohash reaches the handler.
        await { sender.okResults[here.id] == true && sender.okResults[elsewhere.id] == true && received.isNotEmpty() }
        assertEquals(listOf(here), received)

        // A later subscriber gets the stored event; a forged one is not handed on.
        val late = CopyOnWriteArrayList<NostrEvent>()
        // A second subscription under the id late covers the same geohash and must receive the
        // event that was already published.
        receiver.subscribeGeohash("u4pruy", listOf(20000), "late") { late += it }
        await { late.isNotEmpty() }
        // The forged copy keeps here's id but carries new content, so handleMessage must drop it
        // rather than pass it to late's handler.
        receiver.handleMessage(JSONArray().put("EVENT").put("late").put(JSONObject(here.copy(content = "forged").toJsonString())))
        assertEquals(listOf(here), late)

        receiver.unsubscribe("geohash-u4pruy")
        // Closing must remove the id both on the relay and from the local handlers.
        await { "geohash-u4pruy" !in relay.subscriptionIds() && !receiver.handlers.containsKey("geohash-u4pruy") }
        sender.publishEvent(event("u4pruy", "after"))
        await { late.size == 2 }
        // The later event reaches only late, so received stays at one.
        assertEquals(1, received.size)

        // Live subscriptions naming a peer close for that peer only.
        receiver.subscribe("dm", JSONObject().put("kinds", JSONArray(listOf(1059))).put("#p", JSONArray(listOf("aa", "bb")))) {}
        await { "dm" in relay.subscriptionIds() }
        // The dm subscription names aa and bb, and only bb is in the set, so the returned map
        // holds dm with bb alone.
        assertEquals(mapOf("dm" to setOf("bb")), receiver.closeSubscriptionsFor(setOf("bb", "cc")))
        await { "dm" !in relay.subscriptionIds() && !receiver.subscriptions.containsKey("dm") }

        // The relay ending a subscription drops it.
        receiver.handleMessage(JSONArray().put("CLOSED").put("late").put("error: shutting down"))
        // A CLOSED message for late drops it. With dm and geohash-u4pruy already gone, both maps
        // end empty.
        assertTrue(receiver.subscriptions.isEmpty() && receiver.subscriptionRelays.isEmpty())
    }

    @Test
    fun pendingEventsWaitForTheRelayAndExpire() {
        // The pending queue is shared static state, so it is cleared before this test.
        NostrPendingEventQueue.entries.clear()
        // This manager's only relay is one the test expects to be unreachable, so publishing
        // leaves the event queued.
        val down = NostrRelayManager(listOf("ws://127.0.0.1:9"))
        val waiting = event("u4pruy", "waiting")
        down.publishEvent(waiting)
        await { NostrPendingEventQueue.entries.any { it.event == waiting } }

        val manager = NostrRelayManager()
        val fresh = event("u4pruy", "fresh")
        val stale = event("u4pruy", "stale")
        NostrPendingEventQueue.entries += NostrPendingEventQueue.Entry(fresh, relay.url())
        // stale's queue time is set two MAX_AGE_MS back, which puts it past the age limit.
        NostrPendingEventQueue.entries += NostrPendingEventQueue.Entry(stale, relay.url(), System.currentTimeMillis() - 2 * NostrPendingEventQueue.MAX_AGE_MS)
        // Sending any message to the reachable relay is expected to flush the queued entries meant
        // for it.
        manager.sendToRelays("[\"REQ\",\"x\",{}]")
        await { manager.okResults[fresh.id] == true }
        // Only waiting remains: fresh was sent, stale was dropped unsent, and waiting belongs to a
        // different relay.
        assertEquals(listOf(waiting), NostrPendingEventQueue.entries.map { it.event })
        assertTrue(!manager.okResults.containsKey(stale.id))
    }

    /**
     * Every identity wraps the same Robolectric application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Another app identity: its own preferences, so its own key. */
    private fun identity(name: String): Context = object : ContextWrapper(app) {
        // Prefixing each preferences file with name gives each wrapper its own stored data, and so
        // its own key.
        override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("$name.$file", mode)
        // Returning the wrapper itself keeps the prefix for code that asks for the application
        // context.
        override fun getApplicationContext() = this
    }

    @Test
    fun locationNoteSentIsListedForItsGeohash() {
        val sent = CopyOnWriteArrayList<NostrEvent>()
        // Sends a note as identity a; the callback receives the published event.
        LocationNotesManager(identity("a")).send("coffee here", "u4pruy", "alice") { sent += it }
        await { sent.isNotEmpty() }
        val reader = LocationNotesManager(identity("b"), NostrRelayManager())
        // A second identity, on a fresh manager, must find the note by its geohash.
        await { (LocationNotesManager.notesFor(reader, "u4pruy") as List<*>).isNotEmpty() }
        val note = reader.notes.value.getValue("u4pruy").single()
        assertEquals(sent.single(), note)
        // The note is kind 1 and tagged with its geohash and with the nickname under n.
        assertTrue(note.kind == 1 && note.tags == listOf(listOf("g", "u4pruy"), listOf("n", "alice")))
        // Another geohash has no notes, and the result is an empty list rather than null.
        assertEquals(emptyList<NostrEvent>(), LocationNotesManager.notesFor(reader, "9q8yyk"))
    }

    @Test
    fun backgroundRuntimeHandlesChannelEventsPresenceAndDms() {
        // The runtime keeps its state in static flows, so both are emptied before it starts.
        NostrBackgroundRuntime.events.value = emptyMap()
        NostrBackgroundRuntime.dms.value = emptyList()
        NostrBackgroundRuntime.start(identity("a"), NostrRelayManager())
        val me = NostrBackgroundRuntime.identity!!.publicKeyHex
        NostrBackgroundRuntime.subscribeGeohash("u4pruy")
        NostrBackgroundRuntime.subscribeGeohashDm()
        val other = NostrRelayManager()
        val message = event("u4pruy", "hi all")
        other.publishEvent(message)
        // The same event is published twice, yet the wait for two events is met only by the
        // message plus one presence event, so duplicates must collapse.
        other.publishEvent(message)
        other.publishEvent(NostrProtocol.createPrivateMessage("hi you", me, author).first())
        val presenceScheduler = NostrBackgroundRuntime.startPresenceScheduler("u4pruy")
        await { NostrBackgroundRuntime.events.value["u4pruy"].orEmpty().size == 2 && NostrBackgroundRuntime.dms.value.isNotEmpty() }
        presenceScheduler.cancel(false)
        // Sorting by kind gives a fixed order for destructuring; the assertions expect the message
        // first.
        val (first, presence) = NostrBackgroundRuntime.events.value.getValue("u4pruy").sortedBy { it.kind }
        assertEquals(message, first)
        assertTrue(presence.kind == NostrBackgroundRuntime.PRESENCE_KIND && presence.pubkey == me && presence.tags == listOf(listOf("g", "u4pruy")))
        // Each dm entry holds the sender first and the text second, so the pair is swapped to
        // compare.
        assertEquals("hi you" to author.publicKeyHex, NostrBackgroundRuntime.dms.value.single().let { it.second to it.first })

        // A DM back to the sender opens only for the sender.
        val replies = CopyOnWriteArrayList<String>()
        // This inbox filters on author's key and decrypts with author's identity, so only wraps
        // addressed to author can add replies.
        other.subscribe("inbox", JSONObject().put("kinds", JSONArray(listOf(1059))).put("#p", JSONArray(listOf(author.publicKeyHex)))) {
            NostrProtocol.decryptPrivateMessage(it, author)?.let { (text, sender) -> replies += "$sender:$text" }
        }
        NostrBackgroundRuntime.sendGeohashDm(author.publicKeyHex, "hello back")
        await { replies.isNotEmpty() }
        // The reply text is prefixed with the runtime's own key, which shows the runtime signed as
        // itself.
        assertEquals(listOf("$me:hello back"), replies)
    }

    @Test
    fun testMessagesComeBackFromTheRelay() {
        val relays = NostrRelayManager()
        val tests = NostrTestManager(relays, author)
        tests.testGeohashMessage("u4pruy")
        tests.testLoopbackMessage()
        // Waits for both results, and for the test manager to have closed all its subscriptions on
        // the relay.
        await { tests.results.value.size == 2 && relay.subscriptionIds().isEmpty() }
        // Sorting on a Boolean puts false first, so the Geohash result lands before the loopback
        // one.
        val (geohash, loopback) = tests.results.value.sortedBy { !it.startsWith("Geohash") }
        assertEquals("Geohash test message came back from the relay in #u4pruy", geohash)
        assertTrue(loopback.startsWith("Loopback DM came back and opened: Alritix loopback test "))
    }
}
