/*
 * Drives MainActivity's network friends screens through its composition tree as a person would,
 * with a second identity "b" connected to a local relay stub. start() disposes leftover
 * compositions and the shared manager, builds the activity, and waits until its manager has a key
 * and is connected. await() idles the main looper and flushes composition on every poll, so work
 * the screen posted runs before each check. Small helpers search the UiNode tree for dialogs, text
 * fields and back buttons, and find or click nodes by text. The @After method tears down the
 * activity, every manager, the pending link, the camera image property and the relay property.
 */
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
import org.junit.Assert.assertFalse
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
    /**
     * setProperty returns the earlier value, which stop() restores.
     */
    private val relaySetting = System.setProperty("alritix.relay", relay.url())
    private val others = mutableListOf<NetworkChatManager>()
    /**
     * Kept so stop() can tear the activity down; tests that never build one leave it null.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        (others + listOfNotNull(NetworkChatManager.instance)).forEach { it.closed = true }
        NetworkChatManager.instance = null
        // Cleared so a pending link left by one test cannot open a screen in a later one.
        PendingLinks.FLOW.value = null
        System.clearProperty(CameraProvider.IMAGE)
        System.setProperty("alritix.relay", relaySetting)
        relay.close()
    }

    private fun other(): NetworkChatManager {
        // Identity "b": its preference files get the "b." prefix and its files a subdirectory, so
        // it has its own key. Returning the wrapper as application context keeps that prefix.
        val context = object : ContextWrapper(app) {
            override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("b.$file", mode)
            override fun getFilesDir() = File(super.getFilesDir(), "b")
            override fun getApplicationContext() = this
        }
        return NetworkChatManager(context).also { m ->
            others += m
            await { m.data.value.owner.isNotEmpty() }
            // Connects on the manager's own dispatcher, then waits for the connected status text.
            runBlocking(m.dispatcher) { m.connect() }
            await { m.status.value == "已连接" }
        }
    }

    /** Waits for the condition, letting the main looper run what the screen posted. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Runs what the screen posted to the main thread before the condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Applies pending composition changes so the UiNode tree is current when searched.
            Composition.flush()
            if (condition()) return
            // Fails with "timed out" after 60 s of 20 ms polls.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun start(): Pair<MainActivity, UiNode> {
        // Screens other tests left open would take the pending link.
        Composition.disposeAll()
        // The old shared manager is closed and cleared so getInstance serves the manager for this
        // activity's key.
        NetworkChatManager.instance?.closed = true
        NetworkChatManager.instance = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val manager = NetworkChatManager.getInstance(activity)
        // The test only touches the screens once a key exists and the relay is connected.
        await { manager.data.value.owner.isNotEmpty() && manager.status.value == "已连接" }
        return activity to activity.contentView.composition.root
    }

    /**
     * Depth-first: returns the first Dialog found, the node itself included, or null if there is
     * none.
     */
    private fun dialog(node: UiNode): UiNode? = if (node.type == "Dialog") node else node.children.firstNotNullOfOrNull { dialog(it) }

    private fun field(node: UiNode): UiNode? = if (node.type == "TextField") node else node.children.firstNotNullOfOrNull { field(it) }

    /**
     * Collects every back icon button in tree order; the last test clicks the second one found.
     */
    private fun backs(node: UiNode): List<UiNode> =
        (if (node.type == "IconButton" && node.description == "返回") listOf(node) else emptyList()) + node.children.flatMap { backs(it) }

    private fun UiNode.has(text: String) = ComposeDriver.find(this, text) != null

    /**
     * A missing text fails with that text followed by the printed tree.
     */
    private fun UiNode.click(text: String) = ComposeDriver.click(requireNotNull(ComposeDriver.find(this, text)) { text + "\n" + ComposeDriver.print(this) })

    @Test
    fun friendRequestAcceptedThenTextArrivesReadWithUnreadCountBefore() {
        val (_, root) = start()
        val me = NetworkChatManager.instance!!
        root.click("网络好友")
        await { root.has("还没有网络好友。把你的名片发给朋友，或扫描对方名片即可添加。") }
        val b = other()
        root.click("添加好友")
        // The link carries the nickname Bob, which the confirmation below shows.
        ComposeDriver.type(ComposeDriver.find(root, "粘贴好友链接")!!, b.cardLink("Bob"))
        root.click("发送好友请求")
        await { root.has("添加 Bob") }
        // The dialog has a button with the same label as the page's, so the click is scoped to the
        // dialog.
        dialog(root)!!.click("发送好友请求")
        await { b.data.value.contacts.any { it.key == me.data.value.owner && it.status == "incoming" } }
        b.accept(me.data.value.owner)
        await { me.data.value.contacts.single().status == "accepted" }
        b.sendText(me.data.value.owner, "hello")
        // The contact row shows the name, the unread count of 1 and the last text.
        await { root.has("Bob (1)：hello") }
        root.click("Bob (1)：hello")
        // Opening the chat shows the text and marks the single stored message read.
        await { root.has("hello") && me.data.value.messages.single().read }
        // The chat header shows the first and last 8 characters of B's key.
        assertTrue(root.has("加密私聊 · " + b.data.value.owner.take(8) + "…" + b.data.value.owner.takeLast(8)))
    }

    @Test
    fun myCardShowsItsLinkAndQrAndCopiesIt() {
        val (activity, root) = start()
        root.click("网络好友")
        root.click("我的名片")
        // The expected link is built from the nickname the view model holds.
        val link = NetworkChatManager.instance!!.cardLink(activity.chatViewModel.nickname.value as String)
        await { root.has(link) }
        // The node matched by the link text is an Image, so the link is shown as a QR picture.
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
        // This time the link is this manager's own card link.
        ComposeDriver.type(ComposeDriver.find(root, "粘贴好友链接")!!, NetworkChatManager.instance!!.cardLink("me"))
        root.click("发送好友请求")
        await { root.has("这是你自己的名片") }
    }

    @Test
    fun pendingLinkOpensNetworkFriendsAddScreenAndBackLeavesIt() {
        // B is created before any activity exists, so only the link can bring up its add screen.
        val b = other()
        // The link opens the app.
        Composition.disposeAll()
        // As in start(), so the activity built with the link gets a fresh shared manager.
        NetworkChatManager.instance?.closed = true
        NetworkChatManager.instance = null
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(b.cardLink("Bob")))
        // The view intent for a card link must resolve to MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val root = controller!!.get().contentView.composition.root
        // The link opens the add screen directly, already showing Bob's name.
        await { root.has("添加 Bob") && root.has("添加网络好友") }
        assertNotNull(ComposeDriver.find(root, "返回"))
        root.click("返回")
        await { root.has("添加好友") && !root.has("添加网络好友") }
    }

    /** Me and B as accepted friends, with B's chat open on my screen. */
    private fun openChatWithBob(root: UiNode): Pair<NetworkChatManager, NetworkChatManager> {
        val me = NetworkChatManager.instance!!
        val b = other()
        // This call is expected to give B a contact entry for me, which the next wait checks.
        DispatchingCallable(14, com.alritix.android.networkchat.NetworkContact(b.data.value.owner, "Bob", "outgoing"), me).invoke()
        await { b.data.value.contacts.isNotEmpty() }
        b.accept(me.data.value.owner)
        await { me.data.value.contacts.single().status == "accepted" }
        root.click("网络好友")
        root.click("Bob")
        // The image button only shows once B's chat is open.
        await { root.has("图片") }
        return me to b
    }

    @Test
    fun textOverTheLimitShowsFailed() {
        val (_, root) = start()
        openChatWithBob(root)
        // A 4001-character text; the row below must show it with the failed suffix.
        val text = "x".repeat(4001)
        ComposeDriver.type(ComposeDriver.find(root, "输入私信")!!, text)
        root.click("发送")
        await { root.has("$text · 发送失败") }
    }

    /**
     * Writes the bitmap as PNG into the cache directory and returns that file.
     */
    private fun imageFile(name: String, bitmap: android.graphics.Bitmap) = File(app.cacheDir, name).also { file ->
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun pick(activity: MainActivity, file: File) {
        // Takes the next activity the screen started for a result and checks it is a content
        // picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.action)
        // Answers that request with RESULT_OK and the file's URI, as a gallery pick would.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    @Test
    fun galleryImageIsSentAndShowsAtTheOtherSide() {
        val (activity, root) = start()
        val (me, b) = openChatWithBob(root)
        root.click("图片")
        pick(activity, imageFile("photo.png", android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(-0xff0100) }))
        await { dialog(root)?.let { ComposeDriver.find(it, "发送") } != null }
        dialog(root)!!.click("发送")
        // B holds an incoming message with an image hash, and my single message is delivered.
        await { b.data.value.messages.any { it.imageHash != null && !it.outgoing } }
        await { me.data.value.messages.single().state == "delivered" }
        // The row shows the picture once the image loader has read it; it opens full screen, and closes.
        await { ComposeDriver.find(root, "[图片] · 已送达")?.props?.get("size") == "64x48" }
        root.click("[图片] · 已送达")
        // The full-screen dialog shows the same 64 by 48 picture.
        assertEquals("64x48", ComposeDriver.find(dialog(root)!!, "图片")!!.props["size"])
        ComposeDriver.dismiss(dialog(root)!!)
        // Dismissing leaves no dialog anywhere in the tree.
        assertEquals(null, dialog(root))
    }

    @Test
    fun cardQrFromTheGalleryAddsItsFriend() {
        val (activity, root) = start()
        val b = other()
        root.click("网络好友")
        root.click("添加好友")
        root.click("从相册识别")
        // The QR is decoded from a picked file rather than from the camera, and it still leads to
        // the same add dialog.
        pick(activity, imageFile("card.png", qr(b.cardLink("Bob"))))
        await { root.has("添加 Bob") }
        dialog(root)!!.click("发送好友请求")
        await { b.data.value.contacts.any { it.status == "incoming" } }
    }

    private fun qr(text: String): android.graphics.Bitmap {
        // A 300 by 300 bit matrix of the link's QR code.
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        // The pixel array is row-major: index i maps to x = i % 300 and y = i / 300, so index 301
        // is (1, 1). Set modules and clear ones get two different colours.
        return android.graphics.Bitmap.createBitmap(IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) -0x1000000 else -1 }, 300, 300,
            android.graphics.Bitmap.Config.ARGB_8888)
    }

    @Test
    fun cameraScannerOnTheAddScreenAddsTheScannedFriend() {
        val (_, root) = start()
        val b = other()
        // Points the camera provider at a file holding the QR of B's card.
        System.setProperty(CameraProvider.IMAGE, imageFile("camera.png", qr(b.cardLink("Bob"))).path)
        root.click("网络好友")
        root.click("添加好友")
        root.click("识别名片")
        await { root.has("添加 Bob") }
        // The scanner left with its read: its camera is released, no frame comes within four frame times.
        var frames = -1
        // frames starts at -1, so the first poll never matches. Each poll stores the current count
        // and sleeps 200 ms, so the wait ends only when the count stays the same across one poll.
        await { (CameraProvider.INSTANCE.frames == frames).also { frames = CameraProvider.INSTANCE.frames; Thread.sleep(200) } }
        dialog(root)!!.click("发送好友请求")
        // The add dialog filled in by the scanner sends a request that B receives.
        await { b.data.value.contacts.any { it.status == "incoming" } }
    }

    @Test
    fun nicknameAndAliasShowAndBlockingMarksTheChatThenBackLeavesTheChat() {
        val (activity, root) = start()
        val (me, b) = openChatWithBob(root)
        root.click("备注")
        ComposeDriver.type(field(dialog(root)!!)!!, "Bobby")
        dialog(root)!!.click("保存")
        // The alias replaces the name shown for B.
        await { root.has("Bobby") }
        root.click("昵称")
        ComposeDriver.type(field(dialog(root)!!)!!, "Neo")
        dialog(root)!!.click("保存")
        // The new nickname must reach both the manager and the view model.
        await { me.nickname == "Neo" && activity.chatViewModel.nickname.value == "Neo" }
        root.click("屏蔽")
        dialog(root)!!.click("确定")
        await { me.data.value.contacts.single().status == "blocked" }
        // The contact row now shows the alias with the blocked suffix.
        root.click("Bobby · 已屏蔽")
        // The blocked chat shows its notice in place of sending.
        await { root.has("已屏蔽，暂不能发送私信。") }
        root.click("返回")
        await { root.has("添加好友") }
    }

    @Test
    fun settingsRowsAndTheNotificationPermissionFollowsTheGrant() {
        val (activity, root) = start()
        root.click("网络好友")
        root.click("设置")
        await { root.has("改用普通网络直连") && root.has("服务器最多保留七天加密消息。本机最多保留最近 5000 条网络消息。") }
        val notify = ComposeDriver.find(root, "开启消息通知")!!
        // Notifications start off before any permission is granted.
        assertEquals(false, notify.checked)
        ComposeDriver.toggle(notify)
        // Toggling the switch must request exactly the notification permission.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Grant first, then deliver the result with code 0, the granted value, as the system
        // would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        await { ComposeDriver.find(root, "开启消息通知")!!.checked == true && root.has("已开启消息通知") }
        root.click("通知说明")
        await { root.has("App 进程运行时可接收网络通知；被系统关闭后，下次打开会补收服务器保留期内的消息。暂未接入厂商推送。") }
    }

    @Test
    fun directSwitchConnectsWhileTorIsNotReady() {
        val (_, root) = start()
        val me = NetworkChatManager.instance!!
        // Tor not ready: a latch not yet counted down in place of the bootstrapped one.
        val tor = NativeLibManager.getInstance()
        val ready = NativeLibManager::class.java.getDeclaredField("ready").apply { isAccessible = true }
        // The original latch is kept so the finally block can put it back.
        val bootstrapped = ready.get(tor)
        ready.set(tor, java.util.concurrent.CountDownLatch(1))
        try {
            root.click("网络好友")
            root.click("设置")
            await { root.has("改用普通网络直连") }
            ComposeDriver.toggle(ComposeDriver.find(root, "改用普通网络直连")!!)
            // An empty block on the manager's dispatcher returns only after work queued there
            // before it.
            runBlocking(me.dispatcher) { }
            await { root.has("已连接") }
        } finally {
            // Restores the native library latch and turns direct mode back off, so later tests
            // start from the default.
            ready.set(tor, bootstrapped)
            NetworkNodes.current().settingsFlow.value = false
        }
    }

    @Test
    fun systemBackLeavesTheAddScreenForTheContactList() {
        val (activity, root) = start()
        root.click("网络好友")
        root.click("添加好友")
        await { root.has("添加网络好友") }
        // System back leaves only the add screen and does not finish the activity.
        activity.onBackPressed()
        await { root.has("添加好友") && !root.has("添加网络好友") }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun headerRouteGoesBackAndTheAddScreensScannerOpensAndCloses() {
        val (activity, _) = start()
        var backs = 0
        // The content is replaced by the header alone, whose back action just counts calls.
        activity.contentView.setContent { composer, _ ->
            ChatUiHelpers.NicknameHeader(activity.chatViewModel, { backs++ }, composer as Composer, 0)
            Unit
        }
        val root = activity.contentView.composition.root
        await { root.has("添加好友") }
        root.click("返回")
        // The header's back in list view calls the route's action exactly once.
        assertEquals(1, backs)
        root.click("添加好友")
        await { root.has("识别名片") }
        root.click("识别名片")
        // With the scanner open the paste field is gone.
        await { !root.has("粘贴好友链接") }
        // The screen's own back (beside the route's) closes the scanner and the add screen.
        ComposeDriver.click(backs(root)[1])
        await { root.has("添加好友") && !root.has("添加网络好友") }
        // The screen's own back closed the scanner and the add screen without calling the route's
        // action again.
        assertEquals(1, backs)
    }
}
