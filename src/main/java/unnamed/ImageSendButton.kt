/*
 * Draws a text button whose click sends the held image's bytes to its peer and only then sets the
 * state to null.
 */
package unnamed

/** The image dialog's send button: the picked JPEG goes to the peer. */
class ImageSendButton(val manager: NetworkChatManager, val image: ImageHolder, val state: MutableState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(composer, label("发送")) {
            manager.sendImageMessage(image.bytes as ByteArray, image.peer)
            state.value = null
        }
        return Unit
    }
}
