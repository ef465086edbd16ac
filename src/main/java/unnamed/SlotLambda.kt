/*
 * Returns Unit at once and draws nothing, whatever kind is.
 */
package unnamed

/** The list item slots left empty (leading, trailing, supporting). */
class SlotLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
