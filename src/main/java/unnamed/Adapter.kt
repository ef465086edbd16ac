/*
 * Makes a new mutable state whose starting value depends on kind: 24 gives false, 26 and 27 give
 * "", 28 gives "contacts", and any other kind gives null.
 */
package unnamed

/** The first values of the network friends screen's saved states, by kind. */
class Adapter(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = StateFactory.mutableStateOf(
        when (kind) {
            24 -> false
            26, 27 -> ""
            28 -> "contacts"
            else -> null
        }
    )
}
