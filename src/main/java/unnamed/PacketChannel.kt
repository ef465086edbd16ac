package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A kotlinx SendChannel as trySendBlocking reads it: trySend gives Suspended when it is full. */
class PacketChannel(val channel: SendChannel<Any?>) {
    fun trySend(element: Any?): Any? = if (channel.trySend(element).isSuccess) element else Suspended()
}
