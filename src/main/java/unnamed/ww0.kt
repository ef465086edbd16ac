/*
 * k queues a70.a(null) on zd0's executor and returns a label string. e removes target from ya4.h.
 */
package unnamed

/** Lambdas R8 merged under one name: kind 6 shuts CameraX down (a future's resolver); kind 21 unregisters an apply observer (e). */
class ww0(private val target: Any, private val kind: Int) : b70 {
    override fun k(completer: a70): Any {
        val cameraX = target as zd0
        // The camera executor finishes what it has before the shutdown completes.
        cameraX.n.n.execute { completer.a(null) }
        return "CameraX shutdownInternal"
    }

    fun e() {
        // Holding ya4.c's lock keeps the read and the reassignment of ya4.h together, so a
        // concurrent change is not lost.
        synchronized(ya4.c) { ya4.h = ya4.h - target }
    }
}
