package unnamed

/** Composable parts of one state, by kind: the top bar, dialog titles, fields and dismiss buttons. */
class QueryLambda(val state: MutableState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            4 -> {
                textButton(composer, label("附近聊天"), state.value == true) { state.value = false }
                textButton(composer, label("网络好友"), state.value != true) { state.value = true }
            }
            10 -> textButton(composer, label(16)) { state.value = false }
            3, 5, 8 -> textButton(composer, label(7)) { state.value = null }
            6 -> text(composer, if (state.value == true) "昵称" else "备注")
            7 -> ComposeSetter.OutlinedTextField(state.value as String, Holder(state, 17), null, true, null, label(27), null, null, null, null,
                null, null, true, 1, 1, null, null, composer as ChatSession, 0, 0, 0)
            9 -> text(composer, if (state.value == "block") "屏蔽该好友？对方的消息将不再收到。" else "删除该好友和聊天记录？")
        }
        return Unit
    }
}
