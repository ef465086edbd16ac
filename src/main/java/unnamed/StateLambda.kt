/*
 * Kind 4 draws a text label. Any other kind hands off to ContentLambda, with 16 when the state
 * holds true and 8 otherwise.
 */
package unnamed

/** The image button's label (busy while an image is prepared), or the scanner toggle's. */
class StateLambda(val state: MutableState, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 4) text(composer, if (state.value == true) "…" else "图片")
        else ContentLambda(if (state.value == true) 16 else 8).invoke(scope, composer, 0)
        return Unit
    }
}
