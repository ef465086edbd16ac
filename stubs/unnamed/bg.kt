// Stands in for two library types R8 merged under one name: Compose's InternalPointerEvent (the
// changes of a pointer event) and CameraX's ImageReaderProxy, here an in-memory image reader.
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.ArrayDeque
import java.util.concurrent.Executor

open class bg : MeasureResult, rw3 {
    var event: nm3? = null
    private var width = 0
    private var height = 0
    private var format = 0
    private var maxImages = 0
    private val images = ArrayDeque<u22>()
    private var listener: w22? = null
    private var executor: Executor? = null
    private val readerSurface by lazy { Surface(SurfaceTexture(false)) }

    constructor(changes: sp2, event: nm3) {
        items = changes
        this.event = event
    }

    constructor(width: Int, height: Int, format: Int, maxImages: Int) {
        this.width = width
        this.height = height
        this.format = format
        this.maxImages = maxImages
    }

    /** A frame arrives from the camera. */
    fun offer(image: u22) {
        synchronized(images) {
            if (images.size >= maxImages) images.poll()
            images.add(image)
        }
        val current = listener ?: return
        executor?.execute { current.a(this) }
    }

    override fun a() = width
    override fun getHeight() = height
    override fun f() = format
    override fun o() = maxImages
    override fun getSurface(): Surface = readerSurface

    override fun d(): u22? = synchronized(images) {
        var latest: u22? = null
        // Earlier frames are dropped without closing them, where Android's acquireLatestImage
        // closes each one it skips.
        while (images.isNotEmpty()) latest = images.poll()
        latest
    }

    override fun p(): u22? = synchronized(images) { images.poll() }

    override fun j() {
        listener = null
    }

    override fun l(listener: w22, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }

    override fun close() {
        // Only empties the queue: the surface is not released and queued images are not closed,
        // unlike Android's ImageReader.close.
        synchronized(images) { images.clear() }
    }
}
