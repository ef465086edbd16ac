/*
 * An effect body that uses up a pending friend link once the person's own key is available. It
 * switches to the add screen and starts the contact action.
 */
package unnamed

import com.alritix.android.networkchat.NetworkData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A pending friend link opens the add screen and is read once my key is known. */
class NicknameEffectScope(
    val link: MutableState, val data: MutableState, val screen: MutableState, val scope: CoroutineScope,
    val notice: MutableState, val prompt: MutableState, val scanner: MutableState, completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = suspend {
        // A non-String link throws here. While owner is empty, the link stays pending and this run
        // does nothing.
        val pending = link.value as String?
        if (pending != null && (data.value as NetworkData).owner.isNotEmpty()) {
            screen.value = "add"
            // The link is cleared before the action starts, so the same link is not handled twice.
            PendingLinks.FLOW.value = null
            ChatUiHelpers.launchContactAction(scope, data, notice, prompt, scanner, pending)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
