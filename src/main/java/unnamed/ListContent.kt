/*
 * Fills a lazy list, keyed per row, in one of two layouts. Kind 11 shows messages, outgoing ones
 * with their delivery state. Image messages load from the manager's image store through a produced
 * state, and a tap puts the bitmap into the third state. Any other kind shows the network
 * settings: a direct connection switch that rewrites the settings flow and reconnects, a
 * notification switch, an about button and further setting rows.
 */
package unnamed

import com.alritix.android.networkchat.NetworkMessage
import kotlinx.coroutines.flow.MutableStateFlow

/** The rows of a list, by kind: 11 the conversation's messages, 12 the network settings. */
class ListContent(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val composer = (scope as LazyListScope).composer
        if (kind == 11) {
            val manager = second as NetworkChatManager
            for (message in first as List<*>) {
                message as NetworkMessage
                scope.item(message.id, { c: Any?, _: Any? ->
                    val state = if (message.outgoing) " · " + stateLabel(message.state) else ""
                    if (message.imageHash == null) text(c, message.text + state)
                    else {
                        // Read and decoded off the main thread by the image loader (WifiAwareSessionCoroutine body 6).
                        val file = message.imageHash + ".jpg"
                        // The file name matches ImageStore.save's hash-plus-.jpg naming, and
                        // produceState keyed on it reloads when the name changes.
                        val loaded = Widgets.rememberState(c as ChatSession, false)
                        val picture = Widgets.produceState(c, null, file, WifiAwareSessionCoroutine(n53(manager.images), file, loaded, null, 6))
                        // Until the loader delivers, picture is null and the image is shown
                        // without a bitmap.
                        val bitmap = (picture.value as android.graphics.Bitmap?)?.let { ComposeExt.asImageBitmap(it) }
                        Images.Image(bitmap, "[图片]$state", { (third as MutableState).value = bitmap }, c)
                    }
                })
            }
        } else {
            val context = composer.context
            val direct = first as MutableState
            val notice = fourth as MutableState
            scope.item("direct", { c: Any?, _: Any? ->
                Switches.Switch("改用普通网络直连", direct.value == true, { checked: Any? ->
                    (NetworkNodes.current().settingsFlow as MutableStateFlow<Boolean>).value = checked == true
                    NetworkChatManager.instance?.reconnect()
                }, c as ChatSession)
            })
            // The switch's checked state is read anew from the permission helper at each
            // composition. Any toggle runs the same request through the third and notice states,
            // whatever the new value.
            scope.item("notify", { c: Any?, _: Any? ->
                Switches.Switch("开启消息通知", DispatchingCallable(17, NotificationPermissionHelper(context), context).invoke() == true, { _: Any? ->
                    DispatchingCallable(13, third, notice).invoke()
                }, c as ChatSession)
            })
            scope.item("about", { c: Any?, _: Any? -> textButton(c, label(17)) { (second as MutableState).value = true } })
            scope.item("retention", { c: Any?, _: Any? -> ContentLambda(20).invoke(null, c, 0) })
            scope.item("more", { c: Any?, _: Any? -> ContentLambda(21).invoke(null, c, 0) })
        }
        return Unit
    }

    /**
     * Unknown states are shown as their raw text.
     */
    private fun stateLabel(state: String) = when (state) {
        "sending" -> "发送中"
        "accepted" -> "已发送"
        "delivered" -> "已送达"
        "failed" -> "发送失败"
        else -> state
    }
}
