package unnamed

import okhttp3.WebSocket

/** One relay connection of the Nostr relay manager: its address and socket (null until opened). */
class RelayConnection(@JvmField val url: String) {
    @Volatile @JvmField var socket: WebSocket? = null
    @Volatile @JvmField var open = false
}
