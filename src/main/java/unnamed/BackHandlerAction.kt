/*
 * A back-press handler over four shared states. Each call undoes only one level, so repeated
 * presses walk outward one level at a time, and every call clears the notice.
 */
package unnamed

/** Back: the scanner closes, else the chat, else the screen goes back to the contacts. */
class BackHandlerAction(val scanner: MutableState, val screen: MutableState, val selectedPeer: MutableState, val notice: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when {
            scanner.value == true -> scanner.value = false
            selectedPeer.value != null -> selectedPeer.value = null
            else -> screen.value = "contacts"
        }
        notice.value = null
        return Unit
    }
}
