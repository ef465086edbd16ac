/*
 * A no-argument function whose constructor kind chooses which test message to build: 0 gives the
 * geohash test message, and any other kind the loopback one.
 */
package com.alritix.android.nostr;

import kotlin.jvm.functions.Function0;

public final class TestMessageThunk implements Function0<Object> {
    public final int kind;

    public TestMessageThunk(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NostrTestManager$testGeohashMessage$1.geohashMessage();
            default:
                return NostrTestManager$testLoopbackMessage$1.loopbackMessage();
        }
    }
}
