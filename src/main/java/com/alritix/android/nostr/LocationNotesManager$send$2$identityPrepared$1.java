/*
 * Logs the note's id with its geohash, then passes the event from the holder to publish and
 * returns publish's result.
 */
package com.alritix.android.nostr;

import android.util.Log;

import kotlin.jvm.internal.Ref;
import unnamed.Action;

/** The step of LocationNotesManager.send once the identity is ready, under the name its deferred call uses. */
final class LocationNotesManager$send$2$identityPrepared$1 {
    /** Hands the note signed with the prepared identity to the publishing step. */
    static Object onIdentityPrepared(Ref.ObjectRef note, Action publish, String geohash) {
        // send fills the holder before this step is built, so the cast finds the signed event.
        NostrEvent event = (NostrEvent) note.element;
        Log.d("LocationNotesManager", "Sending note " + event.getId() + " to geohash " + geohash);
        return publish.invoke(event);
    }
}
