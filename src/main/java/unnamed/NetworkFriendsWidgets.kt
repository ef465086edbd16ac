/*
 * Small helpers that wrap text, labels and buttons for the network friends screens, so callers
 * pass only text and click handlers.
 */
package unnamed

// The widgets the network friends screens compose, on the Material stand-ins.
internal fun text(composer: Any?, text: String) =
    Texts.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as ChatSession, 0, 0, 262142)

/**
 * Subtracting kind from a fixed base gives each kind its own group key.
 */
internal fun label(kind: Int) = ComposableLambdaImpl(-1590100000 - kind, ContentLambda(kind), false)

/**
 * The key is the text's hash, so the same text yields the same key on every recomposition.
 */
internal fun label(text: String) = ComposableLambdaImpl(text.hashCode(), { composer: Any?, _: Any? -> text(composer, text) }, false)

internal fun textButton(composer: Any?, content: ComposableLambdaImpl, enabled: Boolean = true, onClick: () -> Unit) =
    UiKit.TextButton({ onClick() }, null, enabled, null, null, null, null, content, composer as ChatSession, 0, 0)

internal fun button(composer: Any?, content: ComposableLambdaImpl, onClick: () -> Unit) =
    UiKit.Button({ onClick() }, null, true, null, null, null, null, null, content, composer as ChatSession, 0, 0)
