package unnamed

/**
 * A network-chat image (its JPEG bytes), as kept in NetworkChatManager.sharedCache.
 */
class NetworkImage(val bytes: ByteArray)
