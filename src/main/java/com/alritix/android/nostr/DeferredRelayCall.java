package com.alritix.android.nostr;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import unnamed.RelayUnsubscribeContext;

public final class DeferredRelayCall implements Function0<Object> {
    public final Object payload;
    public final String label;
    public final int kind;

    /**
     * The caller chooses kind. For 0, payload must be a Ref.ObjectRef; for any other kind, a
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
                return NostrBackgroundRuntime$startPresenceScheduler$1$2.runPresenceStep((Ref.ObjectRef) this.payload, this.label);
            default:
                return NostrRelayManager$unsubscribe$2.unsubscribeFromRelay((RelayUnsubscribeContext) this.payload, this.label);
        }
    }
}
