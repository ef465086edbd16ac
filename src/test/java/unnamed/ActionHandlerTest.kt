/*
 * Checks ActionHandler's modes, chosen by the second constructor argument, against the shared
 * settings file, Bluetooth devices, names and FloatCache. Each mode uses the first argument as its
 * value, address, search text or key. The settings test runs its edits in order on one preferences
 * file, so a later edit can reset what an earlier one wrote.
 */
package unnamed

import android.bluetooth.BluetoothManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingsEditorsWriteTheSettingsFile() {
        val prefs = app.getSharedPreferences("alritix_settings", 0)
        // Mode 0 writes mode 1 and stores the string as the value.
        Settings.edit(app, ActionHandler("voice-a", 0))
        assertEquals(1, prefs.getInt(SettingKeys.MODE_KEY, -1))
        assertEquals("voice-a", prefs.getString(SettingKeys.VALUE_KEY, null))
        Settings.edit(app, ActionHandler("on", 5))
        // Mode 5 stores 5 as the mode and the string under the flag key.
        assertEquals(5 to "on", prefs.getInt(SettingKeys.MODE_KEY, -1) to prefs.getString(SettingKeys.FLAG_KEY, null))
        prefs.edit().putFloat(SettingKeys.LEVEL_KEY, 0.7f).commit()
        Settings.edit(app, ActionHandler("voice-b", 8))
        // Mode 8 writes the new value and also resets the level: the 0.7 written just before is
        // back to 0.
        assertEquals("voice-b" to 0f, prefs.getString(SettingKeys.VALUE_KEY, null) to prefs.getFloat(SettingKeys.LEVEL_KEY, -1f))
    }

    @Test
    fun deviceMatchFilterAndFloatCache() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        // Modes 1 and 2 both compare the device's address with the string; only the exact address
        // matches.
        assertTrue(ActionHandler("00:11:22:33:44:55", 1).invoke(device) as Boolean)
        assertFalse(ActionHandler("00:11:22:33:44:66", 2).invoke(device) as Boolean)

        // Mode 3 matches regardless of case: "ALI" is found in "Alice". A null name throws
        // NullPointerException rather than answering false.
        assertTrue(ActionHandler("ALI", 3).invoke("Alice") as Boolean)
        assertFalse(ActionHandler("bob", 3).invoke("Alice") as Boolean)
        assertTrue(runCatching { ActionHandler("bob", 3).invoke(null) }.exceptionOrNull() is NullPointerException)

        val waveform = floatArrayOf(0.1f, 0.5f)
        ActionHandler("clip", 7).invoke(waveform)
        ActionHandler("clip", 7).invoke(null)
        ActionHandler(null, 7).invoke(waveform)
        // An entry is kept only when both the key and the array are non-null, so of three calls
        // only "clip" with the waveform remains.
        assertArrayEquals(waveform, FloatCache.values["clip"], 0f)
        assertEquals(1, FloatCache.values.size)
    }
}
