/*
 * Shows the cancel button. A click closes both dialogs through a DismissAction of kind 4, whatever
 * this content's own kind is.
 */
package unnamed

/** The rename and alias dialog's cancel button. */
class DismissContent(val renameVisible: MutableState, val aliasVisible: MutableState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(composer, label(7)) { DismissAction(renameVisible, aliasVisible, 4).invoke() }
        return Unit
    }
}
