/*
 * Opens the launcher for any image MIME type; kind does not change the request.
 */
package unnamed

/** Opens the gallery for an image (1: to send, 2: a card QR). */
class LaunchAction(val launcher: ResultLauncher, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch("image/*")
        return Unit
    }
}
