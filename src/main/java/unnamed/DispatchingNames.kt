/*
 * Gives app types short aliases and holds small helpers: opening a link in another app, a nickname
 * flag, saving the mode setting and truncating text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

// The names DispatchingCallable gives the app's parts, and the app's small actions it calls.

typealias MutableValue = MutableState
typealias ValueState = fd4
typealias IntValueState = uj3
typealias ItemGroup = yv0
typealias ChatController = ChatViewModel

/** Opens a link in the app that shows it. */
object LinkHandler {
    fun open(context: Context, url: String, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A new task is needed when the context is not an activity, because an activity started
        // from elsewhere must begin its own task.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** Raised when the nickname was handed to the network chat. */
object NicknameState {
    @JvmField var changed = false
}

enum class ModeSetting { OFF, ON }

/** The mode setting, kept in the app's preferences. */
object ModePreferences {
    fun setMode(context: Context, mode: ModeSetting) =
        context.getSharedPreferences("alritix_mode", Context.MODE_PRIVATE).edit().putString("mode", mode.name).apply()
}

object StringHelpers {
    /**
     * take keeps the first length characters. For example, truncate(3, "hello") gives "hel". A
     * length past the end returns the whole text, and a negative length throws.
     */
    fun truncate(length: Int, text: String) = text.take(length)
}
