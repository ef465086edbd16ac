/*
 * Handles the image picked from the gallery in one of two modes, chosen by the constructor used.
 * Image mode converts the image to JPEG off the main thread and posts it for the selected peer.
 * Card mode decodes a QR code from the image and hands the link to ChatUiHelpers. scanner being
 * null marks image mode.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The gallery's answer: an image to send to the selected peer, or a card QR to read a friend link from. */
class GalleryResult private constructor(
    val scope: CoroutineScope, val context: Context, val first: MutableState, val second: MutableState,
    val third: MutableState, val notice: MutableState, val scanner: MutableState?
) : (Any?) -> Any? {
    constructor(scope: CoroutineScope, selectedPeer: MutableState, busy: MutableState, context: Context, image: MutableState, notice: MutableState) :
        this(scope, context, selectedPeer, busy, image, notice, null)

    constructor(scope: CoroutineScope, context: Context, data: MutableState, notice: MutableState, prompt: MutableState, scanner: MutableState) :
        this(scope, context, data, prompt, scanner, notice, scanner)

    override fun invoke(uri: Any?): Any? {
        // A cancelled pick gives a null uri and does nothing.
        uri as Uri? ?: return Unit
        if (scanner == null) {
            val peer = first.value as String? ?: return Unit
            second.value = true
            scope.launch {
                runCatching { withContext(Dispatchers.IO) { NetworkChatManager.getInstance(context).imageToJpeg(uri) } }
                    .onSuccess { third.value = ImageHolder(peer, it) }
                    .onFailure { notice.value = "图片无法读取" }
                // Runs after success or failure alike, so the busy flag is always cleared.
                second.value = false
            }
        } else {
            scope.launch {
                val link = withContext(Dispatchers.IO) {
                    // Any failure becomes a null link: an unreadable stream, an image that cannot
                    // be decoded, or no QR code found.
                    runCatching {
                        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                        // One ARGB int per pixel: a 640 by 480 image needs 307,200 ints.
                        val pixels = IntArray(bitmap.width * bitmap.height)
                        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
                    }.getOrNull()
                }
                if (link == null) notice.value = "图片中没有识别到名片二维码" else ChatUiHelpers.launchContactAction(scope, first, notice, second, third, link)
            }
        }
        return Unit
    }
}
