/*
 * Keeps, for each Nostr public key, the last nickname heard, and publishes two flows from it: the
 * unblocked people with their display names, and how many there are. Every change goes through a
 * synchronized method that rebuilds the list first and the count second, because the count is read
 * from the list just published. The blocked set is only applied when the list is rebuilt.
 */
package com.alritix.android.nostr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BlockedUsersStore;
import unnamed.GeoPerson;

/**
 * The people heard in the current geohash channel (Nostr public key to nickname), without the
 * blocked ones, and how many there are.
 */
public final class GeohashRepository {
    public final BlockedUsersStore blockedUsers;
    /**
     * Uses insertion order. A key seen again gets its new nickname but keeps its place, and that
     * place decides the order of people and which match the find methods return first.
     */
    public final Map<String, String> nicknames = new LinkedHashMap<>();
    public final MutableStateFlow people = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final MutableStateFlow participantCount = StateFlowKt.MutableStateFlow(0);

    public GeohashRepository(BlockedUsersStore blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public synchronized void recordParticipant(String pubkey, String nickname) {
        nicknames.put(pubkey, nickname);
        refreshGeohashPeople();
        updateReactiveParticipantCounts();
    }

    public synchronized void clear() {
        nicknames.clear();
        refreshGeohashPeople();
        updateReactiveParticipantCounts();
    }

    /** A nickname as others see it: the name and the last four hex digits of the key. */
    public static String displayName(String pubkey, String nickname) {
        // For example, the nickname alice with a key ending in 3f9a gives alice#3f9a. A key
        // shorter than four characters makes substring throw.
        return nickname + "#" + pubkey.substring(pubkey.length() - 4);
    }

    public synchronized String findPubkeyByNickname(String nickname) {
        for (Map.Entry<String, String> entry : nicknames.entrySet()) {
            // Matches either the bare name or the name#xxxx form, so a bare name shared by two
            // people returns whichever was recorded first.
            if (entry.getValue().equals(nickname) || displayName(entry.getKey(), entry.getValue()).equals(nickname)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public synchronized String findPubkeyByShortId(String shortId) {
        for (String pubkey : nicknames.keySet()) {
            // An empty shortId matches the first key.
            if (pubkey.startsWith(shortId)) {
                return pubkey;
            }
        }
        return null;
    }

    public synchronized void refreshGeohashPeople() {
        List<GeoPerson> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : nicknames.entrySet()) {
            if (!blockedUsers.users.contains(entry.getKey())) {
                list.add(new GeoPerson(entry.getKey(), displayName(entry.getKey(), entry.getValue())));
            }
        }
        people.setValue(list);
    }

    public synchronized void updateReactiveParticipantCounts() {
        participantCount.setValue(((List) people.getValue()).size());
    }
}
