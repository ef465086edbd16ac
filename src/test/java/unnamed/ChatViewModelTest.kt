package unnamed

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.alritix.android.MainActivity
import com.alritix.android.identity.SecureIdentityStateManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.alritix.android.nostr.NostrBackgroundRuntime
import com.alritix.android.nostr.NostrRelayManager
import relay.RelayStub

/** The main chat that MainActivity starts, with a second app instance on the mesh stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<MainActivity>>()
    private val others = mutableListOf<ChatViewModel>()
    /**
     * The shadowed adapter reports Bluetooth as enabled before any instance starts its mesh
     * service.
     */
    private val bluetooth = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)

    private val relay = RelayStub().start()
    /**
     * setProperty returns the property's previous value, which stop() writes back.
     */
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    /**
     * events is a shared static flow, so it is emptied before each test to keep presences from
     * earlier tests out of the channel checks.
     */
    private val channels = NostrBackgroundRuntime.events.also { it.value = emptyMap() }

    @After
    fun stop() {
        activities.forEach { it.destroy() }
        others.forEach { it.stop() }
        NostrRelayManager.instance = null
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    private fun start(nickname: String): ChatViewModel {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activities += controller
        return controller.get().chatViewModel.also { it.setNickname(nickname) }
    }

    /** Another app instance in this JVM: its own preferences and database. */
    private fun other(nickname: String): ChatViewModel {
        val context = object : ContextWrapper(app) {
            override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("$nickname.$file", mode)
            override fun getDatabasePath(name: String): File = super.getDatabasePath("$nickname.$name")
            // Returning this keeps code that asks for the application context inside the prefixed
            // wrapper.
            override fun getApplicationContext(): Context = this
        }
        val viewModel = ChatViewModel(context, MeshService(context))
        viewModel.setNickname(nickname)
        viewModel.start()
        others += viewModel
        idle()
        return viewModel
    }

    /**
     * With 0 ms, only tasks already due run; a larger value also advances the clock so delayed
     * tasks fire.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun await(condition: () -> Boolean) {
        // The poll times out after twenty seconds; between checks it sleeps 20 ms, then runs due
        // main-looper tasks so relay results posted there get handled.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ChatViewModel.geohashTexts() = (state.geohashMessages.value as List<AlritixMessage>).map { it.sender.substringBefore("#") + ": " + it.content }

    @Suppress("UNCHECKED_CAST")
    private fun ChatViewModel.texts() = (state.messages.value as List<AlritixMessage>).map { it.sender + ": " + it.content }

    @Suppress("UNCHECKED_CAST")
    private fun ChatViewModel.chat(peer: String) = (state.privateChats.value as Map<String, List<AlritixMessage>>)[peer].orEmpty().map { it.content }

    @Test
    fun meshMessageArrivesAtTheOtherInstance() {
        val alice = start("alice")
        val bob = other("bob")
        assertEquals("bob", alice.meshService.getPeerNicknames()[bob.meshService.myPeerID])
        // The text is trimmed before sending, so "  hello mesh " arrives as "hello mesh".
        alice.sendMessage("  hello mesh ", null)
        assertTrue(bob.texts().contains("alice: hello mesh"))
        // The GATT server notified the linked devices; a device leaves its list when its link drops.
        idle()
        assertTrue(String(alice.meshService.characteristic.value).contains("hello mesh"))
        // A device counts as subscribed while its address is in the broadcaster's list; stopping
        // bob drops his link and so his entry.
        val subscribed = { alice.meshService.broadcaster.subscribers.any { it.address == bob.meshService.address() } }
        assertTrue(subscribed())
        bob.stop()
        assertFalse(subscribed())
    }

    @Test
    fun queuedPrivateMessageFlushedWhenThePeerIsBack() {
        val alice = start("alice")
        val bob = other("bob")
        val aliceId = alice.meshService.myPeerID
        assertTrue(alice.texts().contains("system: bob connected"))
        idle(1000)
        // The connection notice appears once and is not repeated after a further second of idling.
        assertEquals(1, alice.texts().count { it == "system: bob connected" })
        val fingerprint = alice.state.peerFingerprints.value[bob.meshService.myPeerID]!!
        // The peer's nickname is kept in the secure store under "fingerprint_nickname_" plus its
        // fingerprint.
        assertEquals("bob", SecureIdentityStateManager(app).getSecureValue("fingerprint_nickname_$fingerprint"))
        bob.meshService.stopServices()
        // While bob's services are stopped, the private message is queued and nothing reaches him.
        alice.sendPrivateMessage("later", bob.meshService.myPeerID)
        assertEquals(emptyList<String>(), bob.chat(aliceId))
        bob.meshService.startServices()
        idle(1000)
        // After bob's services restart, the queued message is delivered once. The extra second of
        // idling checks that a second flush does not repeat it.
        assertEquals(listOf("later"), bob.chat(aliceId))
        idle(1000)
        assertEquals(listOf("later"), bob.chat(aliceId))

        alice.sync()
        // isSyncing stays set until the looper runs the sync work.
        assertTrue(alice.isSyncing)
        idle()
        assertFalse(alice.isSyncing)
    }

    @Test
    fun privateChatsFromASenderAndASidebarNickCarryMessagesBothWays() {
        val alice = start("alice")
        val bob = other("bob")
        val aliceId = alice.meshService.myPeerID
        val bobId = bob.meshService.myPeerID
        bob.sendMessage("hello all", null)
        val fromBob = (alice.state.messages.value as List<AlritixMessage>).last { it.sender == "bob" }
        var done = 0
        // Mode 4 with a message opens a private chat with its sender and calls the close callback
        // once.
        LambdaTask(alice, fromBob, "bob", { done++ }, 4).invoke()
        val field = StateFactory.mutableStateOf(tn4("  hi bob "))
        alice.onInputChanged("private", "  hi bob ")
        // Mode 10 sends the field's text trimmed, empties the field and removes the stored draft
        // for "private".
        LambdaTask(alice, field, "private", StateFactory.mutableStateOf(null), 10).invoke()
        assertEquals(listOf("hi bob"), bob.chat(aliceId))
        assertEquals("", (field.value as tn4).a.b)
        assertNull(alice.drafts["private"])

        val nicknames = fd4 { bob.state.peerNicknames.value }
        // "@alice" is looked up in bob's nickname map and opens a private chat with her, calling
        // the callback: done is now 2.
        LambdaTask("@alice", bob, { done++ }, nicknames).invoke()
        bob.sendMessage("hi alice", null)
        assertEquals(listOf("hi bob", "hi alice"), alice.chat(bobId))
        assertEquals(2, done)

        // An unknown nickname opens nothing; only the message action still closes its menu.
        alice.endPrivateChat()
        LambdaTask("@carol", alice, { done++ }, nicknames).invoke()
        LambdaTask(alice, null, "carol", { done++ }, 4).invoke()
        assertNull(alice.state.selectedPrivatePeer.value)
        assertEquals(3, done)

        // "#general" switches alice to that channel, so her next message carries it as its
        // channel.
        LambdaTask("#general", alice, { done++ }, nicknames).invoke()
        alice.sendMessage("in general", null)
        assertEquals("#general", (bob.state.messages.value as List<AlritixMessage>).last().channel)
    }

    @Test
    fun commandsFromTheNicknameMenu() {
        val alice = start("alice")
        val bob = other("bob")
        var closed = 0
        // Mode 1 sends a hug emote, mode 2 a trout slap, and mode 0 blocks the nickname. Every
        // call, the not-found one included, invokes the close callback, giving 4.
        ChatCommandAction(alice, "bob", { closed++ }, 1).invoke()
        ChatCommandAction(alice, "bob", { closed++ }, 2).invoke()
        assertEquals(listOf("alice: * alice gives bob a warm hug *", "alice: * alice slaps bob around a bit with a large trout *"), bob.texts())
        ChatCommandAction(alice, "bob", { closed++ }, 0).invoke()
        assertEquals("system: blocked bob", alice.texts().last())
        bob.sendMessage("still there?", null)
        // Once bob is blocked, his later messages never enter alice's list.
        assertFalse(alice.texts().any { it.contains("still there?") })
        ChatCommandAction(alice, "carol", { closed++ }, 0).invoke()
        assertEquals("system: user 'carol' not found", alice.texts().last())
        assertEquals(4, closed)
        alice.sendMessage("/hug", null)
        // A command without a nickname gets the usage notice, and an unrecognised one gets the
        // unknown-command notice.
        assertEquals("system: usage: /hug <nickname>", alice.texts().last())
        alice.sendMessage("/dance bob", null)
        assertEquals("system: unknown command: /dance", alice.texts().last())
    }

    @Test
    fun conversationsRestoredAfterRestartAndMarkedRead() {
        val alice = start("alice")
        val bob = other("bob")
        val bobId = bob.meshService.myPeerID
        bob.sendPrivateMessage("psst", alice.meshService.myPeerID)
        // Unread state is saved: after a restart the conversation and the unread mark come back
        // from storage.
        assertEquals(setOf(bobId), alice.state.unreadPrivateMessages.value)
        activities.removeAt(0).destroy()

        val restarted = start("alice")
        assertEquals(listOf("psst"), restarted.chat(bobId))
        assertEquals(setOf(bobId), restarted.state.unreadPrivateMessages.value)
        restarted.startPrivateChat(bobId)
        // Opening the chat clears the unread mark, and the cleared state is also what the next
        // restart loads.
        assertEquals(emptySet<String>(), restarted.state.unreadPrivateMessages.value)
        activities.removeAt(0).destroy()
        assertEquals(emptySet<String>(), start("alice").state.unreadPrivateMessages.value)
    }

    @Test
    fun sessionWindowAdvancedAndExpired() {
        val alice = start("alice")
        val bob = other("bob")
        val bobId = bob.meshService.myPeerID
        val aliceId = alice.meshService.myPeerID
        repeat(3) { alice.sendPrivateMessage("m$it", bobId) }
        val entry = bob.meshService.sessions.sessions[aliceId]!!
        // Before the timer runs, the three messages wait in the window and count is still 0.
        assertEquals(0, entry.count)
        idle(550)
        // Sequence numbers 0..2 arrived: one advance counts up to the newest and empties the window.
        assertEquals(listOf(2, 2, 0), listOf(entry.lastSeq, entry.count, entry.window.size))
        assertNull(entry.pending)

        bob.stop()
        // The session stays established after bob stops, and only after three seconds without him
        // does it read none.
        assertEquals("established", alice.meshService.getSessionState(bobId).toString())
        idle(3000)
        assertEquals("none", alice.meshService.getSessionState(bobId).toString())
    }

    @Test
    fun sessionCountWrapsAtSixteenBitsAndExpiresOverItsLimit() {
        // The verifier always reports true, so every received sequence number is accepted.
        val store = SessionStore({ _, _, callback -> callback.onResult(true) }, start("alice").scope)
        val entry = SessionEntry(SessionKey("p", "h"), 10)
        store.sessions["p"] = entry
        entry.lastSeq = 65530
        // Going from 65530 to 4 across the 16-bit wrap is 65536 − 65530 + 4 = 10 steps, which
        // count shows after the timer.
        store.received("p", 4)
        idle(550)
        assertEquals(10, entry.count)
        // The advance of 16 more from 4 to 20 takes the entry past its limit, and the store
        // removes it.
        store.received("p", 20)
        idle(550)
        assertNull(store.sessions["p"])
    }

    @Test
    fun switchingCellsClosesTheLeftCellsSubscriptions() {
        val alice = start("alice")
        alice.selectLocationChannel("u33dc0")
        idle()
        Composition.flush()
        ComposeDriver.click(ComposeDriver.find(activities[0].get().contentView.composition.root, "Notes"))
        // Subscription ids name their purpose and cell. Opening Notes adds a notes subscription
        // beside the background one.
        await { relay.subscriptionIds().containsAll(listOf("background-u33dc0", "notes-u33dc0")) }
        alice.selectLocationChannel("u0d")
        // Switching cells subscribes the new cell's background and closes every subscription
        // ending in the old cell.
        await { "background-u0d" in relay.subscriptionIds() && relay.subscriptionIds().none { it.endsWith("u33dc0") } }
    }

    @Test
    fun geohashChannelOverTheRelayWithBlocksAndDms() {
        val alice = start("alice")
        val bob = other("bob")
        alice.selectLocationChannel("u4pruy")
        bob.selectLocationChannel("u4pruy")
        // Selecting the channel publishes a presence there, which comes back from the relay.
        await { channels.value["u4pruy"].orEmpty().any { it.kind == NostrBackgroundRuntime.PRESENCE_KIND } }
        bob.sendMessage("hi geohash", null)
        await { alice.geohashTexts().contains("bob: hi geohash") }
        assertTrue(bob.geohashTexts().contains("bob: hi geohash"))

        ChatCommandAction(alice, "carol", { }, 0).invoke()
        // Geohash notices go to the geohash list and never to the mesh message list.
        assertEquals("system: user 'carol' not found in current geohash", alice.geohashTexts().last())
        ChatCommandAction(alice, "bob", { }, 0).invoke()
        val notices = listOf("system: user 'carol' not found in current geohash", "system: blocked bob in geohash channels")
        assertEquals(notices, alice.geohashTexts())
        assertFalse(alice.texts().any { it in notices })
        // Alice is left, heard by her own presence.
        assertEquals(listOf(alice.identity().publicKeyHex), (alice.geohashPeople.value as List<GeoPerson>).map { it.id })
        bob.sendMessage("again", null)
        // Bob still sees his own message, but alice's geohash list stays exactly the two notices.
        await { bob.geohashTexts().contains("bob: again") && alice.geohashTexts() == notices }

        // The sender id is "nostr:" followed by the first 16 hex digits of alice's public key,
        // which is how bob's private chat finds her.
        val fromAlice = AlritixMessage(null, "alice", "x", null, null, false, null, false, null,
            "nostr:" + alice.identity().publicKeyHex.take(16), null, null, null, false, null, null, null, 1)
        alice.sendMessage("here", null)
        await { bob.geohashTexts().contains("alice: here") }
        LambdaTask(bob, fromAlice, "alice", { }, 4).invoke()
        bob.sendMessage("psst", null)
        // On alice's side the DM conversation is keyed "nostr_" followed by the first 16 hex
        // digits of bob's key.
        val key = "nostr_" + bob.identity().publicKeyHex.take(16)
        await { alice.chat(key) == listOf("psst") }
    }
}
