/*
 * Owns the network-images folder, which is created on construction. Files are written through a
 * temporary file that is renamed into place, and equal bytes always map to the same hash-named
 * file.
 */
package unnamed

import android.content.Context
import com.alritix.android.networkchat.NetworkImagePart
import java.io.File

/**
 * The folder of network-chat images: received images by hash, and part folders while they arrive.
 */
class ImageStore(context: Context) {
    val directory = File(context.filesDir, "network-images").apply { mkdirs() }
    val codec = JsonCodec()

    /** Written whole or not at all: a temporary file renamed into place. */
    fun writeFile(file: File, bytes: ByteArray) {
        val temporary = File(file.path + ".tmp")
        temporary.writeBytes(bytes)
        // A failed rename makes check throw IllegalStateException and leaves the .tmp file behind.
        check(temporary.renameTo(file))
    }

    fun readFile(file: File) = file.readBytes()

    /** Keeps an assembled image as <sha256 hex>.jpg, the hash its messages carry. */
    fun save(bytes: ByteArray) = File(directory, NetworkImagePart.hashHex(bytes) + ".jpg").also { writeFile(it, bytes) }
}
