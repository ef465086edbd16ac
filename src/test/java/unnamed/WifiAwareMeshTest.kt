/*
 * Runs two mesh devices over Robolectric's Wi-Fi Aware shadow: B is built directly and started
 * first, A comes from MainActivity and stays inactive until the nearby-devices permission is
 * granted. Messages B's mesh delivers collect in heardByB, checked after A sends by packet
 * broadcast, chat request or the chat screen. Other tests cover a request timing out, a stop that
 * restarts A only while the enabled setting is on, and a teardown from an older session
 * generation.
 */
package unnamed

import android.Manifest
import android.net.wifi.aware.WifiAwareManager
import android.os.Binder
import android.os.Looper
import com.alritix.android.MainActivity
import com.alritix.android.protocol.AlritixPacket
import java.time.Duration
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWifiAwareManager

/** The Wi-Fi Aware mesh of the app MainActivity starts, with a second device (B) in range. */
@RunWith(RobolectricTestRunner::class)
class WifiAwareMeshTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(WifiAwareManager::class.java)
    private val radio = Shadow.extract<ShadowWifiAwareManager>(manager)
    /**
     * Counts attaches, so each set of sessions carries its own client id: B's is 1 and A's is 2.
     */
    private var client = 0
    private lateinit var meshA: MeshService
    private lateinit var awareA: WifiAwareMeshService
    private lateinit var activity: MainActivity
    /**
     * Lazy, so B is first built in start(), after the radio holds B's sessions.
     */
    private val meshB by lazy { MeshService(app) }
    private val awareB by lazy { WifiAwareMeshService(app, meshB) }
    private val heardByB = ArrayList<String>()

    /** The radio gives the next attach a fresh session. */
    private fun freshSessions() {
        client++
        radio.setAvailable(true)
        radio.setSessionDetached(true)
        radio.setWifiAwareSession(ShadowWifiAwareManager.newWifiAwareSession(manager, Binder(), client))
        radio.setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(manager, client, 1))
        radio.setDiscoverySessionToSubscribe(ShadowWifiAwareManager.newSubscribeDiscoverySession(manager, client, 2))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun start() {
        freshSessions()
        awareB.start()
        idle()
        meshB.delegate = object : MeshService.Delegate {
            override fun didReceiveMessage(message: AlritixMessage) {
                heardByB.add(message.content)
            }

            override fun didUpdatePeerList(peers: List<String>) {}
        }
        freshSessions()
        // setup() runs create, start, resume and visible; by then WifiAwareController.service must
        // be set, or the !! below throws.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        meshA = activity.meshService
        awareA = WifiAwareController.service!!
        idle()
        assertFalse(awareA.meshCore.active)
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        WifiAwareController.setPermissionsGranted(true)
        idle()
    }

    @After
    fun leave() {
        // These objects outlive a test, so both services leave, the permission flag drops and the
        // enabled setting, switched off in one test, goes back on.
        BleAir.leave(awareA)
        BleAir.leave(awareB)
        WifiAwareController.setPermissionsGranted(false)
        WifiAwareController.enabledSetting.state.value = true
    }

    @Test
    fun devicesFindEachOtherAndCarryMeshMessagesAndChatRequests() {
        assertEquals(setOf(meshB.myPeerID), awareA.meshCore.activePeers)
        assertEquals(setOf(meshA.myPeerID), awareB.meshCore.activePeers)

        val message = JSONObject().put("type", "message").put("from", meshA.myPeerID).put("id", "m1").put("content", "hello over aware")
        // Sent through TransportBridge rather than MeshService; B must hear the content without
        // any idling in between.
        ValueHolder(TransportBridge.INSTANCE).broadcastPacket(AlritixPacket(1, meshA.myPeerID, message.toString().toByteArray()))
        assertEquals(listOf("hello over aware"), heardByB)

        var answer: Any? = null
        MeshChatController(meshA).requestChat(meshB.myPeerID, "req-1", "chat with me?", { answer = it; Unit })
        idle()
        assertEquals(true, answer)
        assertEquals("chat with me?", heardByB.last())
    }

    @Test
    fun aMessageSentInTheChatReachesTheWifiAwarePeer() {
        // Flushes composition so find sees the message field and Send button; the second flush
        // composes the typed text first.
        Composition.flush()
        ComposeDriver.type(ComposeDriver.find(activity.contentView.composition.root, "type a message..."), "hi over the bridge")
        Composition.flush()
        ComposeDriver.click(ComposeDriver.find(activity.contentView.composition.root, "Send"))
        assertEquals(listOf("hi over the bridge"), heardByB)
    }

    @Test
    fun aRequestToAPeerOutOfRangeIsNotAnswered() {
        val controller = MeshChatController(meshA)
        var answer: Any? = null
        // No device in range answers this ID: the callback stays null after idling and only turns
        // false once the clock passes REQUEST_TIMEOUT.
        controller.requestChat("0000000000000000", "req-2", "anyone?", { answer = it; Unit })
        idle()
        assertNull(answer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MeshChatController.REQUEST_TIMEOUT))
        assertEquals(false, answer)
    }

    @Test
    fun aStopTearsTheSessionsDownAndRestartsWhileTheSettingIsOn() {
        val firstPublish = awareA.publishSession
        awareA.stop()
        idle()
        assertNull(awareA.publishSession)
        assertTrue(awareA.sessionPeers.isEmpty())
        assertFalse(awareA.meshCore.active || awareA.stopInProgress)

        // With the setting still on, new sessions and 500 ms on the looper clock bring A back with
        // a new publish session and B found again.
        freshSessions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(awareA.meshCore.active)
        assertNotSame(firstPublish, awareA.publishSession)
        assertEquals(setOf(meshB.myPeerID), awareA.sessionPeers.keys)

        // With the setting off, the same wait (600 ms here) brings nothing back, though fresh
        // sessions are ready.
        WifiAwareController.enabledSetting.set(app, false)
        idle()
        freshSessions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(awareA.meshCore.active)
    }

    @Test
    fun aTeardownOfAnOlderGenerationLeavesTheNewSessionsAlone() {
        val current = awareA.publishSession
        // Carries the generation just below A's current one; launched on A's own scope, this
        // teardown must leave the current publish session and peers untouched.
        val stale = WifiAwareSessionCoroutine(awareA, null, null, null, awareA.sessionGeneration.get() - 1, null)
        awareA.scope.launch { runLambda(stale, this) }
        idle()
        assertSame(current, awareA.publishSession)
        assertEquals(setOf(meshB.myPeerID), awareA.sessionPeers.keys)
    }
}
