/*
 * One shared node holds the route choice: settingsFlow starts false, which means Tor, and true
 * means a direct connection.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** How the network chat reaches its relay: through Tor, or directly when the person chooses it. */
object NetworkNodes {
    class Node {
        @JvmField val settingsFlow = MutableStateFlow(false)
    }

    private val node = Node()

    fun current() = node
}
