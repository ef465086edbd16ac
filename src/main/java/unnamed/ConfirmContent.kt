/*
 * Draws the dialog's save button. A click either sets my nickname or writes an alias for the
 * selected peer, and always closes the dialogs afterwards through DismissAction kind 4.
 */
package unnamed

/** The rename and alias dialog's save button: my nickname, or the selected contact's alias. */
class ConfirmContent(
    val onSetNickname: (String) -> Any?, val selectedPeer: MutableState, val renameVisible: MutableState,
    val nameInput: MutableState, val aliasVisible: MutableState, val manager: NetworkChatManager
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(composer, label("保存")) {
            val name = (nameInput.value as String).trim()
            // The nickname path skips a name that is blank after trimming and cuts it to 64
            // characters. The alias path passes the trimmed name even when empty, and does nothing
            // when no peer is selected.
            if (renameVisible.value == true) { if (name.isNotEmpty()) onSetNickname(name.take(64)) }
            else (selectedPeer.value as String?)?.let { manager.setAlias(it, name) }
            DismissAction(renameVisible, aliasVisible, 4).invoke()
        }
        return Unit
    }
}
