/*
 * n53 pairs the image store with a coroutine context, which defaults to Dispatchers.IO. nv reads a
 * file under the store's folder, and gu decodes bytes into a Bitmap.
 */
package unnamed

import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Loads the images of the image store: a = the store, b = the context files are read in. */
class n53(@JvmField val a: ImageStore, @JvmField val b: CoroutineContext = Dispatchers.IO)

/** Reads an image file's bytes by its name in the store, or by its own path (kind 11). */
class nv(private val loader: n53, private val key: String?, private val unused: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The key must be non-null. It is resolved against the store's folder, and the read blocks the
     * calling thread.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = loader.a.readFile(loader.a.directory.resolve(key!!))
}

/** Decodes image bytes into a bitmap (kind 9). */
class gu(private val bytes: ByteArray, private val unused: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * BitmapFactory returns null for bytes it can't decode.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
