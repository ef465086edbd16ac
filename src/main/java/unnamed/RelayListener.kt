package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray

/**
 * The relay socket's events for one connection attempt. They run on the manager's serial scope and
 * are dropped once a newer attempt (generation) has started.
 */
class RelayListener(val manager: NetworkChatManager, val generation: Int, val client: OkHttpClient) : WebSocketListener() {
    private fun onScope(block: NetworkChatManager.() -> Unit) {
        manager.scope.launch { if (generation == manager.connectionGeneration && !manager.closed) manager.block() }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) = onScope {
        mutableStatus.value = "已连接"
        needsResync = true
        updateHistoryRequest(null)
        // While the socket is open, queued events are (re)sent every second: 3 tries, 30 s apart.
        retryJob = scope.launch {
            while (true) {
                retryPendingEvents()
                delay(1000)
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) = onScope { handleRelayMessage(JSONArray(text)) }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = ended(reason)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = ended(t.message)

    private fun ended(message: String?) {
        client.connectionPool.evictAll()
        onScope { failConnection(generation, message) }
    }
}
