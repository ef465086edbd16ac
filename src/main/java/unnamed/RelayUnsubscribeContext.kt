package unnamed

import com.alritix.android.nostr.NostrRelayManager

/** What the relay manager's unsubscribe step captures: the manager and the subscription id. */
class RelayUnsubscribeContext(@JvmField val manager: NostrRelayManager, @JvmField val subscriptionId: String)
