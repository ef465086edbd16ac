package com.alritix.android.identity

import android.content.Context

/**
 * The app's private key/value store for identity state (kept in app-private SharedPreferences).
 */
class SecureIdentityStateManager(context: Context) {
    private val prefs = context.getSharedPreferences("secure_identity", Context.MODE_PRIVATE)

    fun getSecureValue(key: String): String? = prefs.getString(key, null)

    /** Written to disk before it returns; false when the write failed. */
    fun storeSecureValueSynchronously(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()
}
