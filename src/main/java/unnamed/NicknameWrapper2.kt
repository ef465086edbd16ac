package unnamed

/** DispatchingCallable under the name ChatUiHelpers creates (case 11: the nickname goes to the network chat). */
class NicknameWrapper2(kind: Int, manager: NetworkChatManager, nickname: fd4) : DispatchingCallable(kind, manager, nickname)
