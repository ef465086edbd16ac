/*
 * Hides both the rename and the alias dialog whatever kind is given, so closing one never leaves
 * the other open.
 */
package unnamed

/** Closes the rename and alias dialog. */
class DismissAction(val renameVisible: MutableState, val aliasVisible: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        renameVisible.value = false
        aliasVisible.value = false
        return Unit
    }
}
