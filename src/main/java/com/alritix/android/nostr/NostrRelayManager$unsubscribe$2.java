/*
 * Two steps for unsubscribing from one relay. The first sends CLOSE there and shrinks the
 * subscription's relay set; when no relay is left, the subscription and its handler are removed
 * too. The second builds that smaller set.
 */
package com.alritix.android.nostr;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import unnamed.RelayUnsubscribeContext;

/** The steps of NostrRelayManager.unsubscribe, under the name its deferred calls use. */
final class NostrRelayManager$unsubscribe$2 {
    /** Sends CLOSE to one relay; once no relay is left the subscription and its handler go. */
    static Object unsubscribeFromRelay(RelayUnsubscribeContext context, String relay) {
        NostrRelayManager manager = context.manager;
        String id = context.subscriptionId;
        manager.send(relay, "[\"CLOSE\",\"" + id + "\"]");
        // computeIfPresent removes the map entry when its function returns null, and the check
        // below looks for exactly that.
        manager.getSubscriptionRelays().computeIfPresent(id, (key, relays) -> (Set<String>) new RelayUnsubscribeFunction(relay).invoke(key, relays));
        if (!manager.getSubscriptionRelays().containsKey(id)) {
            manager.getSubscriptions().remove(id);
            manager.getHandlers().remove(id);
        }
        return Unit.INSTANCE;
    }

    /** The relays left for a subscription without this one, or null (no entry) when none is left. */
    static Object unsubscribeEntry(String relay, String id, Set relays) {
        // A copy is changed rather than the set held in the map, so any loop still going over the
        // old set is not disturbed.
        Set<String> left = new HashSet<String>(relays);
        left.remove(relay);
        return left.isEmpty() ? null : left;
    }
}
