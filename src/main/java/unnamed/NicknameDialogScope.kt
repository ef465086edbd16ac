/*
 * A restart callback that recomposes the nickname dialog with the arguments it captured.
 */
package unnamed

/** Restarts NicknameDialog. */
class NicknameDialogScope(val manager: NetworkChatManager, val nickname: String, val onSetNickname: (Any?) -> Any?, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Sets the lowest changed bit, so a changed value of 6 is passed on as 7.
        ChatUiHelpers.NicknameDialog(manager, nickname, onSetNickname, composer as Composer, changed or 1)
        return Unit
    }
}
