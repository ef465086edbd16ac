package com.alritix.android.nostr;

import kotlin.jvm.functions.Function0;
import unnamed.RelayUnsubscribeContext;
import unnamed.StateHolder;

public final class DeferredRelayCall implements Function0<Object> {
    public final Object payload;
    public final String label;
    public final int kind;

    /**
     * The caller chooses kind. For 0, payload must be a StateHolder; for any other kind, a
     * RelayUnsubscribeContext, or invoke throws ClassCastException.
     */
    public DeferredRelayCall(String str, int i, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.label = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NostrBackgroundRuntime$startPresenceScheduler$1$2.runPresenceStep((StateHolder) this.payload, this.label);
            default:
                return NostrRelayManager$unsubscribe$2.unsubscribeFromRelay((RelayUnsubscribeContext) this.payload, this.label);
        }
    }
}
