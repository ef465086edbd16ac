package com.alritix.android.nostr;

import android.util.Log;

import unnamed.Action;
import unnamed.StateHolder;

/** The step of LocationNotesManager.send once the identity is ready, under the name its deferred call uses. */
final class LocationNotesManager$send$2$identityPrepared$1 {
    /** Hands the note signed with the prepared identity to the publishing step. */
    static Object onIdentityPrepared(StateHolder note, Action publish, String geohash) {
        NostrEvent event = (NostrEvent) note.value;
        Log.d("LocationNotesManager", "Sending note " + event.getId() + " to geohash " + geohash);
        return publish.invoke(event);
    }
}
