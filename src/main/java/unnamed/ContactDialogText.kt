/*
 * Kind 0 shows the contact's name after a fixed prefix. Any other kind shows the key's first and
 * last eight characters around an ellipsis.
 */
package unnamed

import com.alritix.android.networkchat.NetworkContact

/** The friend-request prompt's title (0) and text (1). */
class ContactDialogText(val contact: NetworkContact, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) text(composer, "添加 " + contact.name)
        else text(composer, "公钥 " + contact.key.take(8) + "…" + contact.key.takeLast(8))
        return Unit
    }
}
