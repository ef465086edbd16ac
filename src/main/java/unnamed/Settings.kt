/*
 * Helpers that each write one setting through an Editor. edit opens the private preferences file's
 * editor, lets the action fill it and then saves.
 */
package unnamed

import android.content.Context

/** The settings editors' steps, and one edit of the settings file. */
object Settings {
    @JvmStatic
    fun applyValue(editor: Editor, value: String) = editor.set(SettingKeys.VALUE_KEY, value)

    @JvmStatic
    fun applyFlag(editor: Editor, value: String) = editor.set(SettingKeys.FLAG_KEY, value)

    @JvmStatic
    fun applyMode(editor: Editor, mode: Int) = editor.set(SettingKeys.MODE_KEY, mode)

    /** Runs the edit (an ActionHandler editor) and saves it. */
    fun edit(context: Context, edit: Action) {
        val prefs = context.getSharedPreferences("alritix_settings", Context.MODE_PRIVATE).edit()
        edit.invoke(Editor(prefs))
        // apply saves in the background after the action returns. If the action throws, apply is
        // never reached and nothing is saved.
        prefs.apply()
    }
}
