/*
 * For each subscription, keeps only its peers that are also allowed, and returns a map from
 * subscription id to those peers. Subscriptions with no overlap are left out.
 */
package com.alritix.android.nostr;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.MapAccumulator;

public final class NostrLiveSubscriptionPrivacy {
    public static final int $stable = 0;

    public static final NostrLiveSubscriptionPrivacy INSTANCE = new NostrLiveSubscriptionPrivacy();

    private NostrLiveSubscriptionPrivacy() {
    }

    public final Map<String, Set<String>> closeTargets(
            Set<String> allowedPeers,
            Map<String, ? extends Set<String>> subscriptions
    ) {
        // getClass() throws NullPointerException on a null argument before any work is done.
        allowedPeers.getClass();
        subscriptions.getClass();
        MapAccumulator result = new MapAccumulator();
        for (Map.Entry<String, ? extends Set<String>> entry : subscriptions.entrySet()) {
            String subscriptionId = entry.getKey();
            // Keeps the subscription's peer order, so {a,b,c} with allowed {b,c,d} gives {b,c}.
            Collection targetPeers = CollectionsKt.intersect(entry.getValue(), allowedPeers);
            if (!targetPeers.isEmpty()) {
                result.put(subscriptionId, targetPeers);
            }
        }
        return result.build();
    }
}
