/*
 * Fills a lazy list in one of two layouts chosen by kind. Kind 8 lists the contacts from the data
 * state; each row shows name, status, unread count and last message, and incoming requests get
 * accept and block buttons. Any other kind shows the user's card: a title and the nickname, then,
 * when a friend link exists, its QR code, the link and a copy button, and finally a note. The two
 * constructors store their arguments in different fields, so what first to fourth mean depends on
 * the constructor used.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import com.alritix.android.networkchat.NetworkData
import com.alritix.android.networkchat.NetworkMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The rows of a list, by kind: my card (its nickname, QR and link), or the contacts (8). */
class ItemsContent private constructor(
    val first: Any?, val second: Any?, val data: MutableState, val third: Any?, val fourth: Any?, val kind: Int
) : (Any?) -> Any? {
    /**
     * In the card form kind is always 0, so invoke takes the card branch.
     */
    constructor(nickname: String, cardText: MutableState, data: MutableState, context: Context, notice: MutableState) :
        this(nickname, cardText, data, context, notice, 0)

    /**
     * In the contact form, lastMessages and unread are keyed by contact key; only kind 8 gives the
     * contact rows.
     */
    constructor(data: MutableState, lastMessages: Map<*, *>, selectedPeer: MutableState, unread: Map<*, *>, manager: NetworkChatManager, kind: Int) :
        this(lastMessages, selectedPeer, data, unread, manager, kind)

    override fun invoke(scope: Any?): Any? {
        scope as LazyListScope
        if (kind == 8) {
            val manager = fourth as NetworkChatManager
            for (contact in (data.value as NetworkData).contacts) {
                scope.item(contact.key, { c: Any?, _: Any? ->
                    val last = (first as Map<*, *>)[contact.key] as NetworkMessage?
                    val unread = (third as Map<*, *>)[contact.key] as Int? ?: 0
                    // The alias is used unless it is blank, and any status other than accepted is
                    // appended. Take name Ann with a blank alias, status incoming, 2 unread and
                    // last text hi: the row reads Ann, the localized status, (2), then hi after
                    // the full-width colon.
                    val title = contact.alias.ifBlank { contact.name } + (if (contact.status == "accepted") "" else " · " + ChatUiHelpers.localizeFriendStatus(contact.status))
                    val row = title + (if (unread > 0) " ($unread)" else "") + (last?.let { "：" + it.text } ?: "")
                    textButton(c, label(row)) { (second as MutableState).value = contact.key }
                    if (contact.status == "incoming") {
                        textButton(c, label(25)) { manager.accept(contact.key) }
                        textButton(c, label(26)) { manager.block(contact.key) }
                    }
                })
            }
        } else {
            val link = (second as MutableState).value as String
            val notice = fourth as MutableState
            scope.item("title", { c: Any?, _: Any? -> ContentLambda(10).invoke(null, c, 0) })
            scope.item("nickname", { c: Any?, _: Any? -> text(c, first as String) })
            // With an empty link only the title, nickname and note rows appear.
            if (link.isNotEmpty()) {
                scope.item("qr", { c: Any?, _: Any? -> Images.Image(qrImage(link), link, null, c as ChatSession) })
                scope.item("link", { c: Any?, _: Any? -> text(c, link) })
                scope.item("copy", { c: Any?, _: Any? ->
                    button(c, label(11)) {
                        (third as Context).getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("Alritix", link))
                        notice.value = "好友链接已复制"
                    }
                })
            }
            scope.item("note", { c: Any?, _: Any? -> ContentLambda(12).invoke(null, c, 0) })
        }
        return Unit
    }

    private fun qrImage(link: String): ImageBitmap {
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 512, 512)
        // Pixel i sits at column i % width and row i / width. Set modules become opaque black
        // (-0x1000000) and the rest opaque white (-1). The 512 by 512 code is encoded again each
        // time the item composes.
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) -0x1000000 else -1 }
        return ComposeExt.asImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}
