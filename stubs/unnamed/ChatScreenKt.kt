// Stands in for Compose's collectAsState and Material 3's HorizontalDivider, under the names the
// voice settings content calls.
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object ChatScreenKt {
    /** The flow's value as state, kept current while the caller stays in the composition. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: ChatSession): MutableState {
        val held = composer.rememberedValue()
        if (held is Collected && held.flow === flow) return held.state
        (held as? Collected)?.onForgotten()
        val collected = Collected(flow, StateFactory.mutableStateOf(flow.value), ListItemDefaults.rememberScope(composer))
        composer.updateRememberedValue(collected)
        collected.scope.launch { flow.collect { collected.state.setValue(it) } }
        return collected.state
    }

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: ChatSession, changed: Int, defaults: Int) {
        // thickness is ignored, unlike Material 3's HorizontalDivider, which draws a line that
        // thick.
        val node = composer.beginNode("Divider")
        node.props["color"] = color
        if (modifier != null) node.setModifier(modifier)
        composer.endGroup(true)
    }

    private class Collected(val flow: StateFlow<*>, val state: MutableState, val scope: CoroutineScope) : RememberObserver {
        override fun onForgotten() = scope.cancel()
    }
}
