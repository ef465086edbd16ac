/*
 * Keeps string values for identity state in a private SharedPreferences file. Reads are direct,
 * and one write is synchronous and reports whether it worked. The four cache helpers each store
 * their value under their own key prefix, so peer IDs, noise keys and fingerprints never share a
 * key.
 */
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

    fun cachePeerFingerprint(peerId: String, fingerprint: String) = cache("peer_fingerprint_$peerId", fingerprint)

    fun cachePeerNoiseKey(peerId: String, noiseKeyHex: String) = cache("peer_noise_key_$peerId", noiseKeyHex)

    fun cacheNoiseFingerprint(noiseKeyHex: String, fingerprint: String) = cache("noise_fingerprint_$noiseKeyHex", fingerprint)

    fun cacheFingerprintNickname(fingerprint: String, nickname: String) = cache("fingerprint_nickname_$fingerprint", nickname)

    /** Written only when it changed (the mesh refresh caches every second). */
    private fun cache(key: String, value: String) {
        // apply writes in the background and reports no failure. Skipping equal values stops a
        // refresh that caches the same value every second from queueing a write each time.
        if (prefs.getString(key, null) != value) prefs.edit().putString(key, value).apply()
    }
}
