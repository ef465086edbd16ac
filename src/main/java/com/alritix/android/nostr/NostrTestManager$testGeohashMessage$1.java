/*
 * Builds the two texts of the geohash check. The first is the outgoing message, made unique with a
 * random UUID so only its own echo matches. The second is the report line that names the geohash.
 */
package com.alritix.android.nostr;

import java.util.UUID;

/** The texts of NostrTestManager.testGeohashMessage, under the name its deferred calls use. */
final class NostrTestManager$testGeohashMessage$1 {
    static Object geohashMessage() {
        return "Alritix geohash test " + UUID.randomUUID();
    }

    static Object geohashMessageFor(String geohash) {
        return "Geohash test message came back from the relay in #" + geohash;
    }
}
