package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A friend link the app was opened with, waiting for the network friends screen. */
object PendingLinks {
    @JvmField val FLOW = MutableStateFlow<String?>(null)
}
