/*
 * Keeps the set of verified fingerprints under one preferences key, and resolves a peer to its
 * fingerprint through FingerprintManager.
 */
package unnamed

import android.content.Context

/** Which peers' fingerprints the person verified, kept in the app's preferences. */
class FingerprintVerification(context: Context, private val fingerprints: FingerprintManager) {
    private val prefs = context.getSharedPreferences("alritix_verified", Context.MODE_PRIVATE)
    val identityStore = this
    /**
     * Read once, when the object is constructed, from the stored set.
     */
    val verifiedFingerprints = FlowState(prefs.getStringSet("fingerprints", emptySet())!!.toSet())

    /** A peer's fingerprint, as the mesh last saw it. */
    fun fingerprintResolver() = FingerprintResolver { peer -> fingerprints.byPeer[peer] }

    fun setVerifiedFingerprint(fingerprint: String, verified: Boolean) {
        // Edits a fresh copy, never the set the preferences returned, then writes it back. Adding
        // a fingerprint already there, or removing one that is absent, leaves the set unchanged.
        val stored = prefs.getStringSet("fingerprints", emptySet())!!.toMutableSet()
        if (verified) stored += fingerprint else stored -= fingerprint
        prefs.edit().putStringSet("fingerprints", stored).apply()
    }

    fun interface FingerprintResolver {
        fun resolve(peer: String): String?
    }
}
