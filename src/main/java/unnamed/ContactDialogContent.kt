/*
 * Draws the confirm button. A click runs DispatchingCallable kind 14 for the contact and shows the
 * notice text if that throws. In every case it then clears the prompt and switches to the contacts
 * screen.
 */
package unnamed

import com.alritix.android.networkchat.NetworkContact

/** The friend-request prompt's confirm: the contact is added and asked (DispatchingCallable 14: my own key, a blocked key and a full list refused). */
class ContactDialogContent(
    val manager: NetworkChatManager, val contact: NetworkContact, val screen: MutableState, val prompt: MutableState,
    val notice: MutableState, val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        button(composer, label(29)) {
            // runCatching keeps a failed add from escaping the click, so the prompt still closes
            // and the screen still switches.
            runCatching { DispatchingCallable(14, contact, manager).invoke() }
                .onFailure { notice.value = "无法添加该好友" }
            prompt.value = null
            screen.value = "contacts"
        }
        return Unit
    }
}
