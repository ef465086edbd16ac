/*
 * Keeps the proof-of-work switch and difficulty as state flows that screens observe. Each setter
 * writes the new value through to the alritix_settings preferences. init must run first: until
 * then prefs is null, so setters change only the in-memory flows, and readers see false and the
 * default difficulty.
 */
package com.alritix.android.nostr

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Proof-of-work settings for location-channel messages, kept in the app's settings file. */
object PoWPreferenceManager {
    private var prefs: SharedPreferences? = null
    private val enabled = MutableStateFlow(false)
    private val difficulty = MutableStateFlow(DEFAULT_DIFFICULTY)

    val powEnabled: StateFlow<Boolean> get() = enabled

    @get:JvmName("getPowDifficulty_2")
    val powDifficulty: StateFlow<Int> get() = difficulty

    /** Loads the stored values; runs before the settings screen reads them. */
    fun init(context: Context) {
        val p = context.getSharedPreferences("alritix_settings", Context.MODE_PRIVATE)
        prefs = p
        enabled.value = p.getBoolean("pow_enabled", false)
        difficulty.value = p.getInt("pow_difficulty", DEFAULT_DIFFICULTY)
    }

    fun setPowEnabled(value: Boolean) {
        enabled.value = value
        // apply stores the change in the background, so the flow already holds the new value
        // before the file is written.
        prefs?.edit()?.putBoolean("pow_enabled", value)?.apply()
    }

    fun setPowDifficulty(value: Int) {
        difficulty.value = value
        prefs?.edit()?.putInt("pow_difficulty", value)?.apply()
    }

    /**
     * Serves both as the flow's starting value and as the fallback when no difficulty is stored.
     */
    private const val DEFAULT_DIFFICULTY = 8
}
