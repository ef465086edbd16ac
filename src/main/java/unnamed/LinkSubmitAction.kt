/*
 * Reads the link field at click time and trims surrounding whitespace. Hands it, with the states
 * and scope, to launchContactAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The pasted friend link is read. */
class LinkSubmitAction(
    val linkInput: MutableState, val scope: CoroutineScope, val data: MutableState, val notice: MutableState,
    val prompt: MutableState, val scanner: MutableState
) : () -> Any? {
    override fun invoke(): Any? {
        ChatUiHelpers.launchContactAction(scope, data, notice, prompt, scanner, (linkInput.value as String).trim())
        return Unit
    }
}
