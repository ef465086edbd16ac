/*
 * Drives ChatUiHelpers through a Robolectric MainActivity. Each test does one of two things. It
 * may host a composable through host(), which sets the activity's content, flushes the composition
 * and returns the root UiNode for ComposeDriver to search, click or dismiss. Or it calls a helper
 * directly and checks what it returns. The activity is built when the test instance is created and
 * is torn down in stop(), which also closes and clears the shared NetworkChatManager singleton.
 * The last test covers the release-feed parsing, version comparison and status labels that the
 * update card relies on.
 */
package unnamed

import android.util.Range
import android.view.MotionEvent
import android.view.View
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import com.alritix.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** ChatUiHelpers' library parts, each group as its library calls it, and the release rules the update card uses. */
@RunWith(RobolectricTestRunner::class)
class ChatUiHelpersLibraryTest {
    /**
     * setup() takes the activity through create, start and resume, so activity.contentView exists
     * before any test hosts content in it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @org.junit.After
    fun stop() {
        controller.pause().stop().destroy()
        // The singleton is marked closed before the reference is dropped, so the next test begins
        // with no instance.
        NetworkChatManager.instance?.closed = true
        NetworkChatManager.instance = null
    }

    private fun host(content: (Composer) -> Unit): UiNode {
        activity.contentView.setContent { composer, _ -> content(composer as Composer); Unit }
        // Flushing runs the pending composition before the root is read, so the returned root
        // reflects the content just set.
        Composition.flush()
        return activity.contentView.composition.root
    }

    /**
     * The lambda's key is the text's hash code, so two labels with the same text share a key; c is
     * the composer passed through as a ChatSession.
     */
    private fun label(text: String) = ComposableLambdaImpl(text.hashCode(), { c: Any?, _: Any? ->
        Texts.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as ChatSession, 0, 0, 0)
    }, false)

    @Test
    fun tooltipShowsOnLongPressAndLeavesWhenDismissed() {
        val state = FriendsState()
        val root = host { ChatUiHelpers.FriendsPanel(SheetState(), label("Tip"), state, EmptyModifier.INSTANCE, label("Anchor"), it, 0) }
        // The tooltip text is absent until the "Show tooltip" node is clicked, which sets
        // state.isVisible and places "Tip" under the "Tooltip" node.
        assertNull(ComposeDriver.find(root, "Tip"))
        ComposeDriver.click(ComposeDriver.find(root, "Show tooltip")!!)
        assertTrue(state.isVisible)
        assertNotNull(ComposeDriver.find(ComposeDriver.find(root, "Tooltip")!!, "Tip"))
        // Dismissing the Popup found under the first Layout child clears isVisible and removes the
        // text again.
        ComposeDriver.dismiss(root.children.first { it.type == "Layout" }.children.first { it.type == "Popup" })
        assertFalse(state.isVisible)
        assertNull(ComposeDriver.find(root, "Tip"))
    }

    @Test
    fun flowRowComposesItsItemsWithItsSpacingsAndLocalsMerge() {
        val root = host {
            // The 4 and 8 spacings show up in the measure policy's text as "FlowRow(4.0dp,
            // 8.0dp)", and the content lambda composes the three labels in list order.
            ChatUiHelpers.ContentScaffold(EmptyModifier.INSTANCE, HorizontalSpacing(4f), VerticalSpacing(8f), Alignment.Top, 2, 1,
                ComposableLambdaImpl(1, { c: Any?, _: Any? -> listOf("a", "b", "c").forEach { ComposableLambdas.call(label(it), c as ChatSession) } }, false), it, 0, 0)
        }
        val row = root.children.single()
        assertEquals("FlowRow(4.0dp, 8.0dp)", row.props["measurePolicy"].toString())
        assertEquals(listOf("a", "b", "c"), row.children.map { it.text })
        // A provided local overrides only where it may; the map reads the default for the others.
        val key = CompositionLocalKey("default")
        val other = CompositionLocalKey("other")
        // The parent map already provides key as "parent", yet the merged read yields the key's
        // own default "default", not "parent" or "kept out"; other, absent from the parent, takes
        // "given".
        val parent = MutableCompositionLocalMap(CompositionLocalMap.EMPTY).apply { put(key, CompositionLocalProvider("parent")) }.build()
        val merged = ChatUiHelpers.mergeCompositionLocals(arrayOf(CompositionLocalPair(key, "kept out", false), CompositionLocalPair(other, "given", false)),
            parent, CompositionLocalMap.EMPTY)
        assertEquals("default", ChatUiHelpers.getCompositionLocalValue(merged, key))
        assertEquals("given", ChatUiHelpers.getCompositionLocalValue(merged, other))
    }

    @Test
    fun windowMetricsAndTheSamsungCroppingQuirk() {
        val size = ChatUiHelpers.windowSizeOf(activity.contentView)
        val bounds = activity.windowManager.currentWindowMetrics.bounds
        // pxSize packs the width into the upper 32 bits and the height into the lower 32. A
        // 1080×1920 window is stored as (1080 shl 32) or 1920, so shr 32 gives 1080 and the
        // 0xffffffff mask gives 1920.
        assertEquals(bounds.width().toLong(), size.pxSize shr 32)
        assertEquals(bounds.height().toLong(), size.pxSize and 0xffffffffL)
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("sm-t999")
        // The model is set in lower case while the map key is upper case, so a hit below shows the
        // lookup matches regardless of case; with no entry the check is false.
        assertFalse(ChatUiHelpers.needsCroppingQuirk())
        ExtraCroppingQuirk.a["SM-T999"] = Range(21, 40)
        // The quirk applies only while the running SDK level lies inside the model's range: it
        // does within 21..40 but not within 21..26.
        assertTrue(ChatUiHelpers.needsCroppingQuirk())
        ExtraCroppingQuirk.a["SM-T999"] = Range(21, 26)
        assertFalse(ChatUiHelpers.needsCroppingQuirk())
        ShadowBuild.setManufacturer("other")
        ShadowBuild.setBrand("other")
        ExtraCroppingQuirk.a["SM-T999"] = null
        assertFalse(ChatUiHelpers.needsCroppingQuirk())
        // The quirk map is static, so it is cleared to keep its entries out of later tests.
        ExtraCroppingQuirk.a.clear()
    }

    @Test
    fun hostedViewIsDetachedFromItsOwnersMapsAndGetsItsEvents() {
        val owner = AndroidComposeView(0f, 0f).apply { androidViewsHandler = AndroidViewsHandler(activity) }
        val holder = object : HostedViewHolder(activity) {
            var touches = 0
            override fun dispatchTouchEvent(event: MotionEvent?): Boolean { touches++; return true }
        }
        holder.addView(View(activity))
        owner.`getAndroidViewsHandler$ui`().holderToLayoutNode[holder] = "node"
        owner.`getAndroidViewsHandler$ui`().layoutNodeToHolder["node"] = holder
        // Mode 0 removes the holder from both of the owner's handler maps and strips its child
        // views.
        ViewCallback(holder, 0).invoke(owner)
        assertTrue(owner.`getAndroidViewsHandler$ui`().layoutNodeToHolder.isEmpty())
        assertEquals(0, holder.childCount)
        val update = object : Action {}
        // Mode 1 stores the given action as the holder's onUpdate, and mode 2 hands the motion
        // event to dispatchTouchEvent, which the override counts.
        ViewCallback(holder, 1).invoke(update)
        assertEquals(update, holder.onUpdate)
        ViewCallback(holder, 2).invoke(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(1, holder.touches)
    }

    @Test
    fun kotlinCoroutinesAndOkioParts() {
        // Every arity has its FunctionN, so the check passes for a twelve-argument function.
        val twelve = object : kotlin.jvm.functions.Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?) = null
        }
        ChatUiHelpers.checkFunctionArity(12, twelve)
        // A mismatched arity makes the check throw ClassCastException.
        assertTrue(runCatching { ChatUiHelpers.checkFunctionArity(2, twelve) }.exceptionOrNull() is ClassCastException)
        val channel = Channel<Any?>(1)
        // resumeWithResult sends the value into the wrapped channel and returns Unit, so one
        // buffered slot is enough to receive "first" without suspending.
        assertEquals(kotlin.Unit, ChatUiHelpers.resumeWithResult(PacketChannel(channel), "first"))
        assertEquals("first", channel.tryReceive().getOrNull())
        val scope = ChatUiHelpers.withDefaultDispatcher(kotlin.coroutines.EmptyCoroutineContext)
        assertTrue(ChatUiHelpers.isScopeActive(scope))
        // The scope built on the default dispatcher stays active until cancelScope is called with
        // a null cause.
        ChatUiHelpers.cancelScope(scope, null)
        assertFalse(ChatUiHelpers.isScopeActive(scope))
        // The block returns 42 without suspending, so suspendCoroutineUninterceptedOrReturn hands
        // that value straight back to runBlocking.
        assertEquals(42, runBlocking { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ChatUiHelpers.runSuspending({ _: Any?, _: Any? -> 42 }, it) } })
        // The hex string carries no leading zeros: 0x7fff gives four digits, not eight.
        assertEquals("7fff", ChatUiHelpers.toHexString8(0x7fff))
        assertTrue(runCatching { ChatUiHelpers.checkBounds(10, 4, 7) }.isFailure)
        // -3 is the -(insertion point)-1 encoding for a value 4 that would land at index 2 of [1,
        // 3, 5].
        assertEquals(-3, ChatUiHelpers.binarySearchInts(3, 4, intArrayOf(1, 3, 5)))
        assertEquals("Filled.BugReport", ChatUiHelpers.getBugReportIcon().name)
    }

    @Test
    fun releaseFeedRules() {
        val body = """{"tag_name":"v1.4.0","assets":[{"name":"app-arm64.apk","browser_download_url":"https://x/a.apk","size":1},
            {"name":"App-Universal-release.APK","browser_download_url":"https://x/u.apk","size":99}]}"""
        // The leading v is stripped from the tag. Of the two assets, the one whose name contains
        // Universal in mixed case with an upper-case .APK, which is also the larger, is the one
        // returned.
        assertEquals(GitHubRelease("1.4.0", "https://x/u.apk", "App-Universal-release.APK", 99), ChatUiHelpers.parseRelease(body))
        // A tag left blank after trimming and dropping the v, with no assets, gives null, as does
        // text that is not JSON.
        assertNull(ChatUiHelpers.parseRelease("""{"tag_name":" v ","assets":[]}"""))
        assertNull(ChatUiHelpers.parseRelease("not json"))
        // Versions compare numerically part by part with the v ignored, so 1.10 is newer than 1.2
        // because 10 > 2. "1" is not newer than "1.0", and 1.2.9 is older than 1.3.
        assertTrue(ChatUiHelpers.isVersionNewer("v1.2", "1.10"))
        assertFalse(ChatUiHelpers.isVersionNewer("1.0", "1"))
        assertFalse(ChatUiHelpers.isVersionNewer("1.3", "1.2.9"))
        // A known status maps to its label, and any other status falls back to the unknown-status
        // label.
        assertEquals("已添加", ChatUiHelpers.localizeFriendStatus("accepted"))
        assertEquals("未知状态", ChatUiHelpers.localizeFriendStatus("other"))
    }
}
