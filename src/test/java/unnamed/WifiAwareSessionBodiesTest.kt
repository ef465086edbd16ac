/*
 * Runs three bodies of WifiAwareSessionCoroutine through runLambda and checks what each leaves: a
 * swiped row calls the matching action, zeroes its counter and settles; a PNG in the image store
 * becomes a state value; a block is launched at each start of an activity and cancelled at each
 * stop.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's bodies of WifiAwareSessionCoroutine: a swiped row, an image into state, a block while started. */
@RunWith(RobolectricTestRunner::class)
class WifiAwareSessionBodiesTest {
    @Test
    fun aSwipedRowRunsItsActionAndSettles() {
        val actions = ArrayList<String>()
        // Each pair is a drag delta and the action it must reach: +200 on a 300-wide row calls the
        // two-argument callback with unread true, -200 runs the other action.
        for ((delta, expected) in listOf(200f to "swiped unread=true", -200f to "other")) {
            val row = SwipeableAnchorController(DragDirection.Settled, object : Action {}).apply { draggableState.width = 300f }
            row.draggableState.swipe(delta)
            val counter = uj3(5)
            val body = WifiAwareSessionCoroutine(row, counter, { _: Any?, unread: Any? -> actions.add("swiped unread=$unread") },
                yv0(2), { actions.add("other") }, null, 5)
            runBlocking { runLambda(body, this) }
            assertEquals(expected, actions.last())
            assertEquals(0, counter.value)
            assertEquals(DragDirection.Settled, row.direction)
        }
    }

    @Test
    fun anImageFileShowsInState() {
        val store = ImageStore(RuntimeEnvironment.getApplication())
        // A 4 by 3 PNG, so a decoded height of 3 shows this very file reached image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(store.directory, "avatar.png").writeBytes(png.toByteArray())
        val image = mf2.s(null)
        val loaded = mf2.s(false)
        // runBlocking returns only when the body has finished, so image and loaded are already set
        // for the asserts.
        runBlocking { runLambda(WifiAwareSessionCoroutine(n53(store, Dispatchers.IO), "avatar.png", loaded, null, 6), image) }
        assertEquals(3, (image.value as Bitmap).height)
        assertEquals(true, loaded.value)
    }

    @Test
    fun aBlockRunsWhileStartedAndStopsWhenStopped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var runs = 0
        var running = false
        val block: suspend CoroutineScope.() -> Unit = {
            runs++
            running = true
            try {
                awaitCancellation()
            } finally {
                running = false
            }
        }
        val scope = CoroutineScope(MainLooperDispatcher)
        // A suspend lambda with a receiver can be called as a function of receiver and
        // continuation; this wrapper passes both on so the body can run block.
        val repeat = WifiAwareSessionCoroutine(activity.get().lifecycle, scope, { s: Any?, c: Any? -> (block as Function2<Any?, Any?, Any?>)(s, c) }, null, 8)
        val job = scope.launch { runLambda(repeat, this) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertFalse(running)
        activity.start()
        looper.idle()
        assertTrue(running)
        activity.stop()
        looper.idle()
        assertFalse(running)
        activity.start()
        looper.idle()
        // Two runs after two starts: each start launches block afresh instead of resuming the
        // cancelled one.
        assertEquals(2, runs)
        activity.stop().destroy()
        looper.idle()
        assertTrue(job.isCompleted && !running)
    }
}
