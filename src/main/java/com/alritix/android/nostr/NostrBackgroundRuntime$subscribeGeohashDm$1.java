/*
 * Appends one opened DM to the runtime's dms flow unless an equal one is already there.
 */
package com.alritix.android.nostr;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

/** The DM step of NostrBackgroundRuntime.subscribeGeohashDm, under the name its deferred call uses. */
final class NostrBackgroundRuntime$subscribeGeohashDm$1 {
    /** Keeps an opened DM once (a gift wrap may come from more than one subscription). */
    static Object handleGeohashDm(String sender, String content, Long createdAt) {
        Triple<String, String, Long> dm = new Triple<>(sender, content, createdAt);
        // Holding the runtime's lock makes the copy, the check and the set one step, so two DMs
        // arriving together cannot drop each other.
        synchronized (NostrBackgroundRuntime.INSTANCE) {
            List<Triple<String, String, Long>> dms = new ArrayList<>(NostrBackgroundRuntime.INSTANCE.getDms().getValue());
            // Triple compares by value, so two messages with the same sender, text and second
            // count as one.
            if (!dms.contains(dm)) {
                dms.add(dm);
                NostrBackgroundRuntime.INSTANCE.getDms().setValue(dms);
            }
        }
        return Unit.INSTANCE;
    }
}
