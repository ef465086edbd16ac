/*
 * Runs as a suspend effect in one of two modes chosen by the constructor. With a manager, it fills
 * the card text with my card link. Without one, it parses a scanned link into the friend-request
 * prompt. Both modes read the owner key from the shared NetworkData state. The private constructor
 * reuses first for the screen or the link, and second for the card text or the notice.
 */
package unnamed

import com.alritix.android.networkchat.NetworkData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** My card's link, built when the card shows; or a friend link read into the friend-request prompt. */
class ContactEffect private constructor(
    val first: Any?, val data: MutableState, val manager: NetworkChatManager?, val nickname: String?,
    val second: MutableState, val prompt: MutableState?, val scanner: MutableState?
) : (Any?, Any?) -> Any? {
    constructor(screen: MutableState, data: MutableState, manager: NetworkChatManager, nickname: String, cardText: MutableState, completion: Continuation<*>?) :
        this(screen, data, manager, nickname, cardText, null, null)

    constructor(link: String, data: MutableState, notice: MutableState, prompt: MutableState, scanner: MutableState, completion: Continuation<*>?) :
        this(link, data, null, null, notice, prompt, scanner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun run() {
        val owner = (data.value as NetworkData).owner
        if (manager != null) {
            // The link is built only while the screen state equals the card value and an owner key
            // exists; otherwise the card text is left as it was.
            if ((first as MutableState).value == "card" && owner.isNotEmpty()) second.value = manager.cardLink(nickname!!)
            return
        }
        // A missing manager instance and a link that fails to parse both give null, which shows
        // the invalid-link notice.
        val contact = NetworkChatManager.instance?.parseLink(first as String)
        // The scanner is closed before the parsed result is judged, whatever that result turns out
        // to be.
        scanner!!.value = false
        when {
            contact == null -> second.value = "这不是有效的网络好友链接"
            // A link carrying my own key gives a notice instead of a prompt.
            contact.key == owner -> second.value = "这是你自己的名片"
            else -> prompt!!.value = contact
        }
    }
}
