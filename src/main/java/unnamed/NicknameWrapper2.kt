package unnamed

/** The app's nickname is the one the network chat sends. */
class NicknameWrapper2(val kind: Int, val manager: NetworkChatManager, val nickname: fd4) : () -> Any? {
    override fun invoke(): Any? {
        manager.nickname = nickname.value as String
        return Unit
    }
}
