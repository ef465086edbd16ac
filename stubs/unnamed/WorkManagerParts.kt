package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import androidx.work.impl.foreground.SystemForegroundService

// Stands in for WorkManager's internals under their short names, as its setForegroundAsync
// (LambdaTask's default kind) uses them.

/** WorkSpec: id, state (b) and generation. */
class g95(@JvmField val a: String, @JvmField val b: State, @JvmField val generation: Int = 0) {
    enum class State(val isFinished: Boolean) { ENQUEUED(false), RUNNING(false), SUCCEEDED(true), FAILED(true), BLOCKED(false), CANCELLED(true) }
}

/** WorkSpecDao: m finds a spec by id. */
class WorkSpecDao(private val specs: Map<String, g95>) {
    fun m(id: String) = specs[id]
}

/** WorkerWrapper: the spec it runs. */
class aa5(@JvmField val a: g95)

/** Processor: its context (b), lock (k), enqueued (g) and foreground (f) workers, and wake lock (a). */
class lp3(@JvmField val b: Context) {
    @JvmField val k = Any()
    @JvmField val g = HashMap<String, aa5>()
    @JvmField val f = HashMap<String, aa5>()
    @JvmField var a: PowerManager.WakeLock? = null

    companion object {
        @JvmField val l = "Processor"
    }
}

/** WorkForegroundUpdater: the processor (b) and the spec dao (c). */
class n85(@JvmField val b: lp3, @JvmField val c: WorkSpecDao)

/** ForegroundInfo: notification id, service type, notification. */
class gm1(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Notification)

/** WorkGenerationalId. */
class o85(@JvmField val a: String, @JvmField val b: Int)

object sz4 {
    @JvmStatic
    fun l(spec: g95) = o85(spec.a, spec.generation)
}

/** Logger: e logs at debug level. */
class ip2 {
    /**
     * Always writes to Log.d, where WorkManager's logcat logger drops debug lines below its
     * minimum level, which defaults to info.
     */
    fun e(tag: String, message: String) = Log.d(tag, message)

    companion object {
        private val logger = ip2()

        @JvmStatic
        fun d() = logger
    }
}

object x45 {
    @JvmStatic
    fun a(context: Context, tag: String): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: $tag")
}

/** SystemForegroundDispatcher: a = the start-foreground intent. */
object zi4 {
    @JvmField val k = "SystemFgDispatcher"

    @JvmStatic
    fun a(context: Context, id: o85, info: gm1): Intent = Intent(context, SystemForegroundService::class.java)
        .setAction("ACTION_START_FOREGROUND").putExtra("KEY_WORKSPEC_ID", id.a).putExtra("KEY_GENERATION", id.b)
        .putExtra("KEY_NOTIFICATION_ID", info.a).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b).putExtra("KEY_NOTIFICATION", info.c)
}
