package unnamed

import android.content.Context
import com.alritix.android.identity.SecureIdentityStateManager
import com.alritix.android.nostr.NostrIdentity

/**
 * The app's own Nostr identity: its private key is kept in the secure store, made on first use.
 */
class NostrIdentityBridge(context: Context) {
    private val secure = SecureIdentityStateManager(context)

    /** Null only when a new key could not be stored. One lock for the app, so every caller gets the same key. */
    fun getCurrentNostrIdentity(): NostrIdentity? = synchronized(LOCK) {
        secure.getSecureValue(KEY)?.let { return NostrIdentity(it) }
        val identity = NostrIdentity.generate()
        return identity.takeIf { secure.storeSecureValueSynchronously(KEY, it.privateKeyHex) }
    }

    companion object {
        const val KEY = "nostr_private_key"
        private val LOCK = Any()
    }
}
