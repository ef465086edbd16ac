package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.alritix.android.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import relay.RelayStub

/** The root screen's network friends, driven as a person would, with a second identity on the relay. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkFriendsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val relay = RelayStub().start()
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    private val others = mutableListOf<NetworkChatManager>()

    @After
    fun stop() {
        (others + listOfNotNull(NetworkChatManager.instance)).forEach { it.closed = true }
        NetworkChatManager.instance = null
        PendingLinks.FLOW.value = null
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    private fun other(): NetworkChatManager {
        val context = object : ContextWrapper(app) {
            override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("b.$file", mode)
            override fun getFilesDir() = File(super.getFilesDir(), "b")
            override fun getApplicationContext() = this
        }
        return NetworkChatManager(context).also { m ->
            others += m
            await { m.data.value.owner.isNotEmpty() }
            runBlocking(m.dispatcher) { m.connect() }
            await { m.status.value == "已连接" }
        }
    }

    /** Waits for the condition, letting the main looper run what the screen posted. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            Composition.flush()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun start(): Pair<MainActivity, UiNode> {
        NetworkChatManager.instance?.closed = true
        NetworkChatManager.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = NetworkChatManager.getInstance(activity)
        await { manager.data.value.owner.isNotEmpty() && manager.status.value == "已连接" }
        return activity to activity.contentView.composition.root
    }

    private fun dialog(node: UiNode): UiNode? = if (node.type == "Dialog") node else node.children.firstNotNullOfOrNull { dialog(it) }

    private fun UiNode.has(text: String) = ComposeDriver.find(this, text) != null

    private fun UiNode.click(text: String) = ComposeDriver.click(requireNotNull(ComposeDriver.find(this, text)) { text + "\n" + ComposeDriver.print(this) })

    @Test
    fun friendRequestAcceptedThenTextArrivesReadWithUnreadCountBefore() {
        val (_, root) = start()
        val me = NetworkChatManager.instance!!
        root.click("网络好友")
        await { root.has("还没有网络好友。把你的名片发给朋友，或扫描对方名片即可添加。") }
        val b = other()
        root.click("添加好友")
        ComposeDriver.type(ComposeDriver.find(root, "粘贴好友链接")!!, b.cardLink("Bob"))
        root.click("发送好友请求")
        await { root.has("添加 Bob") }
        dialog(root)!!.click("发送好友请求")
        await { b.data.value.contacts.any { it.key == me.data.value.owner && it.status == "incoming" } }
        b.accept(me.data.value.owner)
        await { me.data.value.contacts.single().status == "accepted" }
        b.sendText(me.data.value.owner, "hello")
        await { root.has("Bob (1)：hello") }
        root.click("Bob (1)：hello")
        await { root.has("hello") && me.data.value.messages.single().read }
        assertTrue(root.has("加密私聊 · " + b.data.value.owner.take(8) + "…" + b.data.value.owner.takeLast(8)))
    }

    @Test
    fun myCardShowsItsLinkAndQrAndCopiesIt() {
        val (activity, root) = start()
        root.click("网络好友")
        root.click("我的名片")
        val link = NetworkChatManager.instance!!.cardLink(activity.chatViewModel.nickname.value as String)
        await { root.has(link) }
        assertEquals("Image", ComposeDriver.find(root, link)!!.type)
        root.click("复制好友链接")
        assertEquals(link, activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun invalidAndOwnLinksShowTheirNotices() {
        val (_, root) = start()
        root.click("网络好友")
        root.click("添加好友")
        val field = ComposeDriver.find(root, "粘贴好友链接")!!
        ComposeDriver.type(field, "https://example.org/not-a-card")
        root.click("发送好友请求")
        await { root.has("这不是有效的网络好友链接") }
        ComposeDriver.type(ComposeDriver.find(root, "粘贴好友链接")!!, NetworkChatManager.instance!!.cardLink("me"))
        root.click("发送好友请求")
        await { root.has("这是你自己的名片") }
    }

    @Test
    fun pendingLinkOpensNetworkFriendsAddScreenAndBackLeavesIt() {
        val b = other()
        PendingLinks.FLOW.value = b.cardLink("Bob")
        val (_, root) = start()
        await { root.has("添加 Bob") && root.has("添加网络好友") }
        assertNotNull(ComposeDriver.find(root, "返回"))
        root.click("返回")
        await { root.has("添加好友") && !root.has("添加网络好友") }
    }
}
