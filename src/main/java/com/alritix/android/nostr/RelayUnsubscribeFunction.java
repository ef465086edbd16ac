/*
 * Binds a relay string so that a two-argument callback, given a string and a Set, forwards all
 * three to the relay unsubscribe step.
 */
package com.alritix.android.nostr;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class RelayUnsubscribeFunction implements Function2 {
    public final String relay;

    public RelayUnsubscribeFunction(String str) {
        this.relay = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return NostrRelayManager$unsubscribe$2.unsubscribeEntry(this.relay, (String) obj, (Set) obj2);
    }
}
