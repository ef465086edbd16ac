/*
 * Builds the two texts of the loopback check. The first is the outgoing DM, made unique with a
 * random UUID. The second is the report line that quotes the content that came back.
 */
package com.alritix.android.nostr;

import java.util.UUID;

/** The texts of NostrTestManager.testLoopbackMessage, under the name its deferred calls use. */
final class NostrTestManager$testLoopbackMessage$1 {
    static Object loopbackMessage() {
        return "Alritix loopback test " + UUID.randomUUID();
    }

    static Object loopbackMessageFor(String content) {
        return "Loopback DM came back and opened: " + content;
    }
}
