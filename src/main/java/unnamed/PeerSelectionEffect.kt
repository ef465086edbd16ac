package unnamed

/** The open conversation is the manager's active peer, so its messages post no notification. */
class PeerSelectionEffect(val manager: NetworkChatManager, val selectedPeer: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        manager.activePeer = selectedPeer.value as String?
        return Unit
    }
}
