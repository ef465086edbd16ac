package unnamed

/** Setters of one state from a callback's value, by kind. */
class Holder(val state: MutableState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            17, 18 -> state.value = value
            // The notification permission's answer: a refusal says where to turn it on.
            19 -> state.value = if (value == true) null else "请在手机系统的应用通知设置中检查 Alritix 通知权限。"
        }
        return Unit
    }
}
