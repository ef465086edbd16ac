/*
 * Sets the state to a value chosen by kind. Kind 7 toggles it, with null or false becoming true;
 * 13 sets false; any kind not listed sets null.
 */
package unnamed

/** Click actions on one state, by kind. */
class StateClick(val state: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (kind) {
            13 -> false
            5 -> "block"
            6 -> "remove"
            7 -> state.value != true
            8 -> "add"
            9 -> "card"
            10 -> "settings"
            else -> null
        }
        return Unit
    }
}
