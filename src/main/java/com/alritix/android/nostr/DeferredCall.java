/*
 * Wraps one of two deferred calls as a no-argument function. Kind 0 passes a holder, an Action and
 * a string to the location-notes identity-prepared step. Kind 1 passes an id, a string and a Long
 * to geohash DM handling.
 */
package com.alritix.android.nostr;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import unnamed.Action;

public final class DeferredCall implements Function0<Object> {
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final String id;

    /**
     * Sets kind 1, so invoke takes the default branch and casts first back to String and second to
     * Long.
     */
    public DeferredCall(String str, String str2, Long l) {
        this.kind = 1;
        this.id = str;
        this.first = str2;
        this.second = l;
    }

    /**
     * Kind 0 stores the holder in the Serializable field, which works because Kotlin's ObjectRef
     * is Serializable.
     */
    public DeferredCall(Ref.ObjectRef holder, Action action, String str) {
        this.kind = 0;
        this.first = holder;
        this.second = action;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LocationNotesManager$send$2$identityPrepared$1.onIdentityPrepared((Ref.ObjectRef) this.first, (Action) this.second, this.id);
            default:
                return NostrBackgroundRuntime$subscribeGeohashDm$1.handleGeohashDm(this.id, (String) this.first, (Long) this.second);
        }
    }
}
