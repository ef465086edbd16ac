// Stands in for the CameraX pieces ValueHolder plays a part in (camera-core is not served): the
// image reader and image proxies, futures and completers, the camera provider and CameraX's
// shutdown, observers and consumers.
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import java.util.ArrayDeque
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** ImageReaderProxy: a = width, d = latest image, f = format, j = clear listener, l = set listener, o = max images, p = next image. */
interface rw3 : AutoCloseable {
    fun a(): Int
    fun d(): u22?
    fun f(): Int
    fun getHeight(): Int
    fun getSurface(): Surface
    fun j()
    fun l(listener: w22, executor: Executor)
    fun o(): Int
    fun p(): u22?
    override fun close()
}

/** An image reader's listener, told when an image is there. */
fun interface w22 {
    fun a(reader: rw3)
}

/** ImageProxy: a = width, h = its image info. */
interface u22 {
    fun a(): Int
    fun getHeight(): Int
    fun h(): s21
}

/** ImmutableImageInfo: tag, tag bundle and timestamp (c). */
class s21(val tag: Any?, val tags: dk4, private val timestamp: Long) {
    fun c(): Long = timestamp
}

/** TagBundle; b = the empty one. */
class dk4 {
    companion object {
        @JvmField val b = dk4()
    }
}

/** The image info a wrapped image carries. */
class n90(val info: s21)

/** SettableImageProxy: an image with its own size and image info. */
class j64(val image: u22, val size: Size, val info: n90) : u22 {
    override fun a() = size.width
    override fun getHeight() = size.height
    override fun h() = info.info
}

/** A ListenableFuture. */
open class ql2 : CompletableFuture<Any?>()

/** A future whose completer (f) is attached by its resolver. */
class cl2 : ql2() {
    @JvmField var f: a70? = null
}

/** CallbackToFutureAdapter.Completer: a = set the value. */
class a70(private val future: ql2) {
    fun a(value: Any?) = future.complete(value)
}

/** CallbackToFutureAdapter.Resolver. */
interface b70 {
    fun k(completer: a70): Any
}

/** FutureCallback: b = success, h = failure. */
interface x22 {
    fun b(o: Any?)
    fun h(e: Throwable)
}

/** Observable.Observer: H = new data, onError. */
interface te1 {
    fun H(o: Any?)
    fun onError(e: Throwable)
}

/** Consumer. */
fun interface vt0 {
    fun accept(o: Any?)
}

/** Immediate futures: c = done with null. */
object j32 {
    @JvmField val c: ql2 = ql2().apply { complete(null) }
}

/** Executors: A0 = run a task on one. */
object xm0 {
    fun A0(executor: Executor, task: Runnable) = executor.execute(task)
}

/**
 * The camera provider: a = its lock, b = the init future, c = the shutdown future, d = CameraX,
 * g = lifecycle cameras, h = bound use cases; e sets CameraX and the context.
 */
class xc0(cameraX: zd0?) {
    @JvmField val a = Any()
    @JvmField var b: Any? = null
    @JvmField var c: ql2? = null
    @JvmField var d: Any? = cameraX
    @JvmField val g = HashMap<Any, Any>()
    @JvmField val h = HashSet<Any>()
    @JvmField var context: Any? = null

    fun e(cameraX: zd0?, context: Any?) {
        d = cameraX
        this.context = context
    }
}

/**
 * CameraX: n = its camera factory (whose n is the camera executor), b = lock, e = the scheduler
 * handler, p = init state (1 uninitialised, 2 initialising, 3 failed, 4 initialised, 5 shut down),
 * q = the shutdown future, r = the retry job.
 */
class zd0(executor: Executor) {
    class Factory(@JvmField val n: Executor)

    @JvmField val n = Factory(executor)
    @JvmField val b = Any()
    /**
     * Runs on the main looper, where CameraX by default makes its own scheduler thread for this
     * handler.
     */
    @JvmField val e = Handler(Looper.getMainLooper())
    @JvmField var p = 1
    @JvmField var q: ql2 = j32.c
    @JvmField var r: Runnable? = null

    companion object {
        /** Cancels the retry job. */
        @JvmStatic
        fun a(job: Runnable?) {
        }
    }
}

/** Runnables of the provider: kind 19 unbinds every use case. */
class e2(private val provider: xc0, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 19) synchronized(provider.a) { provider.h.clear() }
    }
}

/** Runnables of the camera factory: kind 8 drops the provider's cameras. */
class c2(private val provider: xc0, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 8) synchronized(provider.a) { provider.g.clear() }
    }
}

/** A task run on another thread with a latch counted down after it (kind 29). */
class ge(private val kind: Int, private val task: Runnable, private val latch: java.util.concurrent.CountDownLatch) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}

/** A listener wrapper: kind 4 tells the listener of the reader that wraps. */
class gf0(private val kind: Int, private val reader: rw3, private val listener: w22) : w22 {
    override fun a(reader: rw3) = listener.a(this.reader)
}
