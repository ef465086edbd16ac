/*
 * Wraps a SharedPreferences editor so callers can store a value without naming its type.
 */
package unnamed

import android.content.SharedPreferences

/** An edit of the app's settings file: each value is stored by its type, null removes the key. */
class Editor(private val editor: SharedPreferences.Editor) {
    fun set(key: String, value: Any?) {
        // Branch order matters: IntValue is unwrapped before the Int check. Unmatched types such
        // as Long are stored as strings, so 3L becomes "3".
        when (value) {
            null -> editor.remove(key)
            is IntValue -> editor.putInt(key, value.value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
    }
}
