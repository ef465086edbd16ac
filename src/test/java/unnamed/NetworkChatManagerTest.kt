/*
 * Runs NetworkChatManager instances for separate identities against a local relay stub whose URL
 * is put in a system property before any manager is built. Each identity is a ContextWrapper that
 * prefixes preference files with its name and nests its files directory, so each manager loads its
 * own key and store. Helpers create managers and wait for an owner key and, optionally, a
 * connection. They also run blocks on a manager's own dispatcher so state changes and sends happen
 * on its thread, and poll conditions for up to a minute. The @After method closes every manager
 * created, clears the shared instance, puts the property back and closes the relay.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import com.alritix.android.MainActivity
import com.alritix.android.identity.SecureIdentityStateManager
import com.alritix.android.networkchat.NetworkContact
import com.alritix.android.networkchat.NetworkData
import com.alritix.android.networkchat.NetworkImagePart
import com.alritix.android.networkchat.NetworkMessage
import com.alritix.android.networkchat.NetworkPayload
import com.alritix.android.nostr.NostrBackgroundRuntime
import com.alritix.android.nostr.NostrIdentity
import com.alritix.android.nostr.NostrProtocol
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import relay.RelayStub

/** Two (or more) app identities talk through the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkChatManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance per test method, so every test gets a freshly started
     * relay.
     */
    private val relay = RelayStub().start()
    /**
     * setProperty returns the earlier value, which stop() puts back.
     */
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    private val managers = mutableListOf<NetworkChatManager>()
    /**
     * A getter, so each read looks up the current shadow of the notification service.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() {
        // Every manager made through manager() or added in a test is closed here, even if its test
        // timed out.
        managers.forEach { it.closed = true }
        NetworkChatManager.instance = null
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    /** Another app identity: its own preferences (so its own key) and files. */
    private fun identity(name: String): Context = object : ContextWrapper(app) {
        // An identity named "a" reads file "x" as "a.x", so its stored key and store never mix
        // with another identity's.
        override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("$name.$file", mode)
        override fun getFilesDir() = File(super.getFilesDir(), name)
        // Returning the wrapper keeps the name prefix for code that switches to the application
        // context.
        override fun getApplicationContext() = this
    }

    /**
     * The manager is registered for cleanup before any wait, so a timeout still gets it closed.
     */
    private fun manager(context: Context, connect: Boolean = true) = NetworkChatManager(context).also { m ->
        managers += m
        // A non-empty owner shows that the identity's key has been loaded.
        await { m.owner.isNotEmpty() }
        if (connect) {
            m.on { connect() }
            // Compared against the exact status text the manager shows once connected.
            await { m.status.value == "已连接" }
        }
    }

    /**
     * Skips the request and accept exchange: each side simply stores the other as an accepted
     * contact.
     */
    private fun friends(): Pair<NetworkChatManager, NetworkChatManager> {
        val a = manager(identity("a"))
        val b = manager(identity("b"))
        a.on { updateData(data.value.copy(contacts = listOf(NetworkContact(b.owner, "B", "accepted")))) }
        b.on { updateData(data.value.copy(contacts = listOf(NetworkContact(a.owner, "A", "accepted")))) }
        return a to b
    }

    /**
     * The owner is the identity's public key hex, as the first and last tests compare it with
     * publicKeyHex.
     */
    private val NetworkChatManager.owner get() = data.value.owner

    /**
     * The block runs on the manager's dispatcher while the test thread waits for its result.
     */
    private fun <T> NetworkChatManager.on(block: suspend NetworkChatManager.() -> T): T = runBlocking(dispatcher) { block() }

    private fun NetworkChatManager.message(id: String) = data.value.messages.firstOrNull { it.id == id }

    /** As the chat screen does: the outgoing message is stored, then its payload is sent. */
    private fun NetworkChatManager.sendText(peer: String, text: String): String {
        val payload = NetworkPayload(type = "text", text = text)
        on {
            // The message takes the payload's id, so later state changes for that payload find it
            // by id.
            updateData(data.value.copy(messages = data.value.messages + NetworkMessage(payload.id, peer, text, true, System.currentTimeMillis())))
            send(peer, payload)
        }
        return payload.id
    }

    private fun await(condition: () -> Boolean) {
        // Polls every 20 ms and fails with "timed out" after 60 s.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Once B's serial thread has run this, B has finished handling what it had received. */
    private fun NetworkChatManager.settled() = on { }

    /**
     * single() fails unless exactly one notification is posted, so this also checks the count.
     */
    private fun noticeText() = notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun mainActivityStartsTheManagerOnTheRelayWithTheAppsOneKey() {
        // Several first starts: the network chat, the background runtime and the view model get the stored key.
        repeat(8) {
            // commit() clears the stored secure identity synchronously, so each round starts with
            // no key and must create one.
            app.getSharedPreferences("secure_identity", Context.MODE_PRIVATE).edit().clear().commit()
            // Cleared so getInstance builds a new manager for this round's key instead of
            // returning the last one.
            NetworkChatManager.instance = null
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            val manager = NetworkChatManager.getInstance(app).also { managers += it }
            // Waits for both the connected status and the relay seeing the inbox subscription.
            await { manager.status.value == "已连接" && "network-inbox" in relay.subscriptionIds() }
            // The !! fails the round if no key was stored under the bridge's key.
            val key = NostrIdentity(SecureIdentityStateManager(app).getSecureValue(NostrIdentityBridge.KEY)!!).publicKeyHex
            val runtime = NostrBackgroundRuntime.identity?.publicKeyHex
            // Manager, background runtime and view model must all carry the one stored key.
            assertEquals(listOf(key, key, key), listOf(manager.owner, runtime, activity.get().chatViewModel.identity().publicKeyHex))
            // Closed and torn down before the next round clears the key again.
            manager.closed = true
            activity.pause().stop().destroy()
        }
    }

    @Test
    fun friendRequestAcceptedThenTextDeliveredOnBothSides() {
        val a = manager(identity("a"))
        val b = manager(identity("b"))
        a.on {
            // A stores B as outgoing before sending, and B's copy of A is expected to come out as
            // incoming with the nickname sent.
            updateData(data.value.copy(contacts = listOf(NetworkContact(b.owner, "B", "outgoing"))))
            send(b.owner, NetworkPayload(type = "request", nickname = "Alice"))
        }
        await { b.data.value.contacts.any { it.key == a.owner && it.status == "incoming" && it.name == "Alice" } }
        // Waiting for B's thread ensures the notification has been posted before it is read.
        b.settled()
        assertEquals("收到新的网络好友请求", noticeText())

        b.on {
            updateData(data.value.copy(contacts = data.value.contacts.map { it.copy(status = "accepted") }))
            // B accepts locally first, then tells A; A's single contact turning accepted shows the
            // accept arrived.
            send(a.owner, NetworkPayload(type = "accept"))
        }
        await { a.data.value.contacts.single().status == "accepted" }

        // B is in the app with another chat open: the message is announced.
        b.appInForeground = true
        b.activePeer = "another peer"
        val id = a.sendText(b.owner, "hello")
        // Delivered on A's side is expected to match B holding the same id, also marked delivered.
        await { a.message(id)?.state == "delivered" }
        assertEquals("hello", b.message(id)?.text)
        assertEquals("delivered", b.message(id)?.state)
        b.settled()
        assertEquals("收到一条加密网络私信", noticeText())

        // With A's chat open nothing is posted.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        b.activePeer = a.owner
        val second = a.sendText(b.owner, "again")
        await { a.message(second)?.state == "delivered" }
        b.settled()
        // After cancelAll, an empty list means this second message posted nothing.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun relayRejectionMarksTextFailedAndReportsOtherPayloads() {
        val (a, b) = friends()
        // From here on the relay refuses every event with this reason.
        relay.rejectReason = "blocked: not allowed"
        val id = a.sendText(b.owner, "hi")
        await { a.message(id)?.state == "failed" }
        // A rejected text is only marked failed: nothing stays queued and no error text is shown.
        assertTrue(a.data.value.pending.isEmpty())
        assertNull(a.error.value)

        a.on { send(b.owner, NetworkPayload(type = "request", nickname = "A")) }
        // A rejected request is reported through the error text instead.
        await { a.error.value == "服务器拒绝了请求，请稍后重新添加。" }
    }

    @Test
    fun imageSentInPartsAndReassembled() {
        val (a, b) = friends()
        val image = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        val random = Random(1)
        // Seeded noise keeps the JPEG large and the same on every run.
        for (x in 0 until 160) for (y in 0 until 160) image.setRGB(x, y, random.nextInt(0xffffff))
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        // With 12288-byte parts this range means more than one part and at most 16, since 196608
        // is 16 times 12288.
        assertTrue(jpeg.size in 12289..196608)
        val hash = NetworkImagePart.hashHex(jpeg)
        val id = UUID.randomUUID().toString()
        a.on {
            // The part count rounds up: for 30000 bytes, (30000 + 12287) / 12288 = 3.
            updateData(data.value.copy(messages = listOf(NetworkMessage(id, b.owner, "[图片]", true, 0, imageHash = hash, imageParts = (jpeg.size + 12287) / 12288))))
            sendImage(jpeg, b.owner, id)
        }
        await { a.message(id)?.state == "delivered" }
        assertEquals(hash, b.message(id)?.imageHash)
        // B's image store holds the reassembled file under the hash name, byte for byte equal to
        // what A sent.
        assertArrayEquals(jpeg, File(ImageStore(b.context).directory, "$hash.jpg").readBytes())
    }

    @Test
    fun historyIsPagedPast200Events() {
        // B stays unconnected, so all 250 events are on the relay before it subscribes.
        val b = manager(identity("b"), connect = false)
        repeat(250) {
            val payload = JsonCodec().toJson(NetworkPayload(type = "request", name = "p$it"))
            // Each request comes from a freshly generated identity, so every one should add a
            // distinct contact; only the first event built is published.
            relay.publish(NostrProtocol.createPrivateMessage(payload, b.owner, NostrIdentity.generate()).first().toJsonString())
        }
        b.on { connect() }
        // Only all 250 contacts, more than 200 events, pass the wait.
        await { b.data.value.contacts.size == 250 }
    }

    @Test
    fun blockedPeerIsIgnored() {
        val (a, b) = friends()
        b.on { updateData(data.value.copy(contacts = data.value.contacts.map { it.copy(status = "blocked") })) }
        val id = a.sendText(b.owner, "hi")
        // A's text never moves past accepted once B has blocked A.
        await { a.message(id)?.state == "accepted" }
        // A later request from someone else shows that B has handled A's text by then.
        val c = manager(identity("c"))
        c.on { send(b.owner, NetworkPayload(type = "request", nickname = "C")) }
        // Once C's later request shows up, B has already handled A's text; the check below then
        // finds that it was dropped.
        await { b.data.value.contacts.any { it.key == c.owner } }
        assertNull(b.message(id))
        assertEquals("accepted", a.message(id)?.state)
    }

    @Test
    fun storeRestoredAfterRestartAndResetForAnotherKey() {
        val context = identity("a")
        val first = manager(context, connect = false)
        // A contact keyed by 64 'f' characters makes the store differ from a fresh one.
        first.on { updateData(data.value.copy(contacts = listOf(NetworkContact("f".repeat(64), "F", "accepted")))) }
        val saved = first.data.value
        // The first manager is closed before a second one opens the same identity's store.
        first.closed = true
        assertEquals(saved, manager(context, connect = false).data.value)

        val other = NostrIdentity.generate()
        // Storing another private key makes the next manager load a different owner.
        SecureIdentityStateManager(context).storeSecureValueSynchronously(NostrIdentityBridge.KEY, other.privateKeyHex)
        // The loaded data equals a fresh NetworkData for the new owner, so the earlier contact is
        // gone.
        assertEquals(NetworkData(other.publicKeyHex), manager(context, connect = false).data.value)
    }
}
