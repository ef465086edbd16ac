package unnamed

import android.content.Context
import java.util.concurrent.Executor

// Stands in for CameraX's camera-pipe integration under its short names: the thread config, the
// CameraPipe and its config, and the adapter's app component (LambdaTask kinds 2 and 3).

/** CameraThreadConfig: a is the camera executor. */
class hw(@JvmField val a: Executor)

/** Three option values (the app config's camera-pipe settings in b and c). */
class y85(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** The CameraX provider side: a holds its options. */
class ka0(@JvmField val a: y85)

/** CameraAppConfig, CameraCoordinator, the pipe's camera settings and extras (its flags are an nm3). */
class ca0
class be0
class kb0
class ia1

/** CameraPipe's threads on the given executor. */
class j54(@JvmField val a: Executor)

/** CameraPipe.ThreadConfig: the threads and which defaults apply. */
class rb0(@JvmField val a: j54, @JvmField val defaults: Int)

/** CameraPipe's options: settings, flags and extras. */
class ob0(@JvmField val a: kb0, @JvmField val b: nm3, @JvmField val c: ia1)

/** CameraPipe.Config. */
class pb0(@JvmField val a: Context, @JvmField val b: rb0, @JvmField val c: ob0)

/** CameraPipe, made from its config. */
class tb0(@JvmField val config: pb0)

object vb0 {
    @JvmStatic
    fun a(config: pb0) = tb0(config)
}

/** A lazy value. */
class ti4(initializer: () -> Any?) {
    private val lazyValue = lazy(initializer)

    fun getValue() = lazyValue.value
}

/** The app component's builder. */
class n7 {
    @JvmField var a: Context? = null
    @JvmField var b: hw? = null
    @JvmField var c: tb0? = null
    @JvmField var d: y85? = null
    @JvmField var e: ca0? = null
    @JvmField var f: be0? = null
}

/** The adapter's app component: what the builder held. */
class ky0(builder: n7) {
    @JvmField val context = builder.a
    @JvmField val threadConfig = builder.b
    @JvmField val cameraPipe = builder.c
    @JvmField val options = builder.d
    @JvmField val config = builder.e
    @JvmField val coordinator = builder.f
}
