/*
 * Composable body with two modes chosen by constructor. The banner shows the error, or else the
 * notice, with a button that clears both. The other mode shows a confirm button that blocks or
 * removes the selected peer.
 */
package unnamed

/** The notice banner's body, or the confirm button of an action on the selected contact. */
class TripleContent private constructor(val manager: NetworkChatManager, val first: MutableState, val second: MutableState, val banner: Boolean) : (Any?, Any?) -> Any? {
    constructor(manager: NetworkChatManager, error: MutableState, notice: MutableState) : this(manager, error, notice, true)
    constructor(selectedPeer: MutableState, manager: NetworkChatManager, action: MutableState) : this(manager, selectedPeer, action, false)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (banner) {
            // The error takes precedence over the notice; at least one must be non-null, or the
            // cast to String fails.
            text(composer, (first.value ?: second.value) as String)
            textButton(composer, label("知道了")) {
                manager.mutableError.value = null
                second.value = null
            }
        } else {
            textButton(composer, label("确定")) {
                val peer = first.value as String
                // Any pending action other than block removes the peer.
                if (second.value == "block") manager.block(peer) else manager.remove(peer)
                // Both states are cleared only after the manager call returns, so the dialog
                // closes once the action is done.
                second.value = null
                first.value = null
            }
        }
        return Unit
    }
}
