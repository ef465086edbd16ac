/*
 * Builds one presence event for the geohash, publishes it to every configured relay, and stores it
 * in the holder that all runs of one scheduler share. The identity and relays are read from the
 * runtime on every run, so runs before start() return null and later runs pick them up.
 */
package com.alritix.android.nostr;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.internal.Ref;

/** The presence step of NostrBackgroundRuntime.startPresenceScheduler, under the name its deferred call uses. */
final class NostrBackgroundRuntime$startPresenceScheduler$1$2 {
    /** Publishes a presence event tagged with the geohash and keeps it as the last one; null without identity or relays. */
    static Object runPresenceStep(Ref.ObjectRef lastPresence, String geohash) {
        NostrIdentity identity = NostrBackgroundRuntime.INSTANCE.getIdentity();
        NostrRelayManager relays = NostrBackgroundRuntime.INSTANCE.getRelays();
        if (identity == null || relays == null) {
            return null;
        }
        // The event has empty content and a single g tag, and created_at is in whole seconds.
        NostrEvent presence = NostrEvent.Companion.create(identity, NostrBackgroundRuntime.PRESENCE_KIND, "",
                Collections.singletonList(Arrays.asList("g", geohash)), (int) (System.currentTimeMillis() / 1000), true);
        relays.publishEvent(presence, relays.getRelayUrls());
        lastPresence.element = presence;
        return presence;
    }
}
