/*
 * Calls LambdaTask directly, with its last constructor argument selecting the case and the other
 * arguments the objects that case works on. Each case then checks what changed: sessions in a
 * store, permission requests and the camera, starting the geohash picker, building camera pipe
 * objects, animation and sheet state, or moving work to the foreground. await polls a condition
 * while idling the main looper for cases whose effect arrives later. The @After hook resets
 * WifiAwareController.granted, because it is static and one case sets it.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.Context
import com.alritix.android.MainActivity
import com.alritix.android.ui.GeohashPickerActivity
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** LambdaTask's kinds that the chat model calls beside the mesh, and its library kinds as their libraries call them. */
@RunWith(RobolectricTestRunner::class)
class LambdaTaskTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun forgetGrant() {
        WifiAwareController.granted = false
    }

    @Test
    fun sessionReplacedOnlyForAnotherKeyAndSentThroughItsSender() {
        val sent = mutableListOf<String>()
        // The sender records "id:data" and reports success to the callback at once, so the result
        // is known as soon as invoke returns.
        val store = SessionStore({ id, data, callback -> sent += id + ":" + String(data); callback.onResult(true) }, GlobalScope)
        val first = SessionEntry(SessionKey("p", "1"), null)
        // first is given a Job, so that being replaced can be seen as cancelling it.
        first.job = Job()
        assertEquals(true, LambdaTask(store, "p", first.key, first, 0).invoke())
        // Case 0 with an equal key returns false and keeps the stored entry. A different key
        // returns true, replaces the entry and cancels the old entry's job.
        assertEquals(false, LambdaTask(store, "p", SessionKey("p", "1"), SessionEntry(SessionKey("p", "1"), null), 0).invoke())
        assertSame(first, store.sessions["p"])
        assertEquals(true, LambdaTask(store, "p", SessionKey("p", "2"), SessionEntry(SessionKey("p", "2"), null), 0).invoke())
        assertTrue(first.job!!.isCancelled)
        var result: Boolean? = null
        // Case 1 hands the bytes to the store's sender, and the sender's success reaches the
        // callback as true.
        LambdaTask(store, "p", "hi".toByteArray(), StoreCallback { result = it }, 1).invoke()
        assertEquals(listOf("p:hi"), sent)
        assertEquals(true, result)
    }

    @Test
    fun permissionsCameraAndGeohashPicker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        val nearby = listOf(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION)
        WifiAwareController.granted = false
        // Case 5 without the grant requests both permissions and leaves granted false. Once both
        // are granted, the same call sets granted true.
        LambdaTask(nearby, WifiAwareController, fr2(activity, fr2.REQUEST_PERMISSIONS) { }, activity, 5).invoke()
        assertEquals(nearby, shadow.lastRequestedPermission.requestedPermissions.toList())
        assertFalse(WifiAwareController.granted)
        shadowOf(app).grantPermissions(*nearby.toTypedArray())
        LambdaTask(nearby, WifiAwareController, fr2(activity, fr2.REQUEST_PERMISSIONS) { }, activity, 5).invoke()
        assertTrue(WifiAwareController.granted)

        val photo = StateFactory.mutableStateOf(null)
        // Case 6 without camera permission requests only CAMERA. Once it is granted, the case
        // opens the camera, so the open count grows, and a photo value is set.
        LambdaTask(activity, fr2(activity, fr2.REQUEST_PERMISSION) { }, fr2(activity, fr2.TAKE_PICTURE) { }, photo, 6).invoke()
        assertEquals(listOf(Manifest.permission.CAMERA), shadow.lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val opens = CameraProvider.INSTANCE.opens
        LambdaTask(activity, fr2(activity, fr2.REQUEST_PERMISSION) { }, fr2(activity, fr2.TAKE_PICTURE) { }, photo, 6).invoke()
        assertTrue(CameraProvider.INSTANCE.opens > opens)
        assertNotNull(photo.value)

        val picker = fr2(activity, fr2.START_ACTIVITY) { }
        val channel = StateFactory.mutableStateOf(GeohashMode(GeohashChannel("u4pruy")))
        // Case 8 trims the typed text, drops the "#" and lowercases it, so " #9Q8Y " becomes
        // "9q8y". Blank text falls back to the current channel's geohash. In mesh mode with no
        // text, the extra is empty.
        LambdaTask(activity, picker, StateFactory.mutableStateOf(" #9Q8Y "), channel, 8).invoke()
        val typed = shadow.nextStartedActivityForResult.intent
        assertEquals(GeohashPickerActivity::class.java.name, typed.component!!.className)
        assertEquals("9q8y", typed.getStringExtra("initial_geohash"))
        LambdaTask(activity, picker, StateFactory.mutableStateOf(" "), channel, 8).invoke()
        assertEquals("u4pruy", shadow.nextStartedActivityForResult.intent.getStringExtra("initial_geohash"))
        LambdaTask(activity, picker, StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(MeshMode.INSTANCE), 8).invoke()
        assertEquals("", shadow.nextStartedActivityForResult.intent.getStringExtra("initial_geohash"))
    }

    @Test
    fun cameraPipeMadeAndItsAppComponentBuilt() {
        // Runs each task inline, so everything built on these threads completes during invoke.
        val executor = Executor { it.run() }
        val threads = hw(executor)
        val options = y85(null, kb0(), nm3(0, java.util.ArrayList()))
        // Case 3 builds the pipe with the application and this executor in its config.
        val pipe = LambdaTask(ka0(options), app, threads, ia1(), 3).invoke() as tb0
        assertSame(app, pipe.config.a)
        assertSame(executor, pipe.config.b.a.a)
        // Case 2 builds a component holding the same pipe and the same thread config.
        val component = LambdaTask(app, threads, vb(ti4 { pipe }, be0(), ca0()), options, 2).invoke() as ky0
        assertSame(pipe, component.cameraPipe)
        assertSame(threads, component.threadConfig)
    }

    @Test
    fun composeAnimationAndSheet() {
        val animation = q42(0f, 1f, q42.Transition())
        val spec = p42(300)
        // A target equal to the end value (1) starts nothing, so d stays null. A new target of 2
        // sets d with target 2, and h.b becomes true.
        LambdaTask(0f, animation, 1f, spec, 7).invoke()
        assertNull(animation.d)
        LambdaTask(0f, animation, 2f, spec, 7).invoke()
        assertEquals(2f, animation.d!!.target)
        assertEquals(true, animation.h.b.value)

        val sheet = o74()
        // Case 11 stores the three specs in e, f and c, in that order.
        LambdaTask(sheet, ic4(1), ic4(2), ic4(3), 11).invoke()
        assertEquals(listOf(1, 2, 3), listOf(sheet.e, sheet.f, sheet.c).map { it!!.durationMillis })
        var dismissed = 0
        val back = dk(0.9f)
        // The first run moves the sheet to PartiallyExpanded and brings back to 1. The second
        // hides the sheet and calls the dismiss lambda exactly once.
        LambdaTask(sheet, GlobalScope, back, { dismissed++ }, 12).invoke()
        await { sheet.d.g.value == p74.PartiallyExpanded && back.value == 1f }
        LambdaTask(sheet, GlobalScope, back, { dismissed++ }, 12).invoke()
        await { dismissed == 1 }
        assertEquals(p74.Hidden, sheet.d.g.value)
    }

    @Test
    fun workMovedToTheForeground() {
        val spec = g95(UUID.randomUUID().toString(), g95.State.RUNNING)
        val processor = lp3(app)
        // The processor must already hold a wrapper for the running work under its id.
        processor.g[spec.a] = aa5(spec)
        val info = gm1(7, 0, Notification())
        val updater = n85(processor, WorkSpecDao(mapOf(spec.a to spec)))
        // Case -1 returns null, holds the processor's wake lock, records the work in f, and starts
        // two services in order: the start-foreground action, then a notify action carrying
        // notification id 7.
        assertNull(LambdaTask(updater, UUID.fromString(spec.a), info, app, -1).invoke())
        assertTrue(processor.f.containsKey(spec.a) && processor.a!!.isHeld)
        val started = shadowOf(app)
        assertEquals("ACTION_START_FOREGROUND", started.nextStartedService.action)
        val notify = started.nextStartedService
        assertEquals("ACTION_NOTIFY", notify.action)
        assertEquals(7, notify.getIntExtra("KEY_NOTIFICATION_ID", 0))

        val done = g95(UUID.randomUUID().toString(), g95.State.SUCCEEDED)
        // Work that has already succeeded can't be moved to the foreground, so this case fails
        // with the message below.
        val finished = n85(processor, WorkSpecDao(mapOf(done.a to done)))
        assertEquals("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
            runCatching { LambdaTask(finished, UUID.fromString(done.a), info, app, -1).invoke() }.exceptionOrNull()!!.message)
    }

    private fun await(condition: () -> Boolean) {
        // Polls every 10 ms for up to 5 s, idling the main looper each round so that posted work
        // can change the condition.
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
