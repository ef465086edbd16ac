/*
 * Key names shared by the Settings helpers when they write preference values.
 */
package unnamed

/** Keys of the app's settings file (alritix_settings) that the settings editors write. */
object SettingKeys {
    const val MODE_KEY = "mode"
    const val LEVEL_KEY = "level"
    const val VALUE_KEY = "value"
    const val FLAG_KEY = "flag"
}
