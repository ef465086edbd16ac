/*
 * One callable that runs a different UI action by kind, reading its three captured values as the
 * types that kind needs. An unknown kind does nothing, and every kind returns Unit.
 */
package unnamed

import com.alritix.android.networkchat.NetworkContact
import kotlinx.coroutines.CoroutineScope

/** Actions of three captured values, by kind. */
class TriAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Pairing a kind with values of other types fails with ClassCastException.
        when (kind) {
            // The app's nickname is the one the network chat sends.
            20 -> (first as NetworkChatManager).nickname = (second as fd4).value as String
            // Header back: leave the chat, else the scanner and the screen.
            18 -> if ((first as MutableState).value != null) first.value = null else {
                (third as MutableState).value = false
                (second as MutableState).value = "contacts"
            }
            // Kind 19 has the same shape as kind 21: a string goes into the second state, and the
            // third flag turns on.
            19 -> {
                (second as MutableState).value = first as String
                (third as MutableState).value = true
            }
            21 -> {
                // A blank alias falls back to the name; an alias of only spaces shows the
                // contact's name.
                val contact = first as NetworkContact
                (second as MutableState).value = contact.alias.ifBlank { contact.name }
                (third as MutableState).value = true
            }
            22 -> {
                val input = third as MutableState
                (first as NetworkChatManager).sendText((second as NetworkContact).key, input.value as String)
                // Cleared only after sendText returns, so if sending throws, the typed text stays
                // in the field.
                input.value = ""
            }
            // Tooltip dismissed: hidden, and its menu closed.
            2 -> {
                (first as FriendsState).dismiss()
                (third as MutableState).value = false
            }
        }
        return Unit
    }
}
