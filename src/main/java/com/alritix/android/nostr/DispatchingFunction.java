/*
 * Picks which one-argument function invoke applies, by a kind fixed at construction. Kinds 0 and 1
 * take a pending event queue entry, kind 2 a string for a geohash test message, and any other kind
 * a string for a loopback message.
 */
package com.alritix.android.nostr;

import unnamed.Action;

public final class DispatchingFunction implements Action {
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument, so the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NostrPendingEventQueue.entrySelector((NostrPendingEventQueue.Entry) obj);
            case 1:
                return NostrPendingEventQueue.entryMatcher((NostrPendingEventQueue.Entry) obj);
            case 2:
                return NostrTestManager$testGeohashMessage$1.geohashMessageFor((String) obj);
            default:
                return NostrTestManager$testLoopbackMessage$1.loopbackMessageFor((String) obj);
        }
    }
}
