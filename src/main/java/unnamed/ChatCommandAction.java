/*
 * Runs one of three nickname-based chat commands when invoked as a no-argument function, chosen by
 * kind: block, hug or slap. A block while the UI state is in geohash mode resolves the nickname to
 * a public key and saves it in the persisted blocked set. It then closes relay subscriptions for
 * that key, refreshes people and counts, and posts a system message. Outside geohash mode a block
 * is sent as a "/block" text command, like hug and slap. Every path then calls onComplete and
 * returns Unit.
 */
package unnamed;

import com.alritix.android.nostr.GeohashRepository;
import com.alritix.android.nostr.NostrRelayManager;

import java.util.Collections;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Set;

public final class ChatCommandAction implements Function0<Object> {
    public final ChatViewModel chat;
    public final String nickname;
    public final Function0 onComplete;
    public final int kind;

    public ChatCommandAction(ChatViewModel viewModel, String str, Function0 producer, int i) {
        this.kind = i;
        this.chat = viewModel;
        this.nickname = str;
        this.onComplete = producer;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Kind 0 blocks, 1 hugs, and any other value falls to the slap branch.
        switch(this.kind) {
            case 0: {
                boolean z = this.chat.uiState.state.getValue() instanceof GeohashMode;
                String str = this.nickname;
                ChatViewModel chat = this.chat;

                if (z) {
                    MessageSink sink = chat.services.sink;
                    GeohashRepository geohashRepository = chat.services.repository;
                    String pubkey = geohashRepository.findPubkeyByNickname(str);
                    // When no key is known for the nickname, nothing is blocked and only a "not
                    // found" system message is posted; onComplete still runs below.
                    if (pubkey == null) {
                        sink.send(new AlritixMessage(null, "system", "user '" + str + "' not found in current geohash", null, new Date(), false, null, false, null, null, null, null, null, false, null, null, null, 131017));
                    } else {
                        BlockedUsersStore blockedUsersStore = chat.services.blockedUsers;

                        // The store's own set is changed in place and then written back whole
                        // under "geohash_blocked_users"; apply() saves asynchronously, and adding
                        // a key already present leaves the set unchanged.
                        Set<String> set = blockedUsersStore.users;
                        set.add(pubkey);
                        blockedUsersStore.prefs.edit().putStringSet("geohash_blocked_users", set).apply();
                        // Live subscriptions that name the blocked key (#p, authors) close for it.
                        NostrRelayManager.Companion.getInstance().closeSubscriptionsFor(Collections.singleton(pubkey));

                        // Called only after the key is saved, so any read of the blocked set
                        // during the refresh already sees it.
                        geohashRepository.refreshGeohashPeople();
                        geohashRepository.updateReactiveParticipantCounts();

                        sink.send(new AlritixMessage(null, "system", "blocked " + str + " in geohash channels", null, new Date(), false, null, false, null, null, null, null, null, false, null, null, null, 131017));
                    }
                } else {
                    // Outside geohash mode the block goes through the generic command path as the
                    // text "/block <nickname>".
                    chat.runCommand("/block " + str, new CommandCallback(7));
                }

                // Reached on both geohash outcomes and the non-geohash path, so the caller is
                // always notified.
                this.onComplete.invoke();
                return unit;
            }
            case 1: {
                ChatViewModel chat = this.chat;

                chat.runCommand("/hug " + this.nickname, new CommandCallback(7));
                this.onComplete.invoke();

                return unit;
            }
            default: {
                ChatViewModel chat = this.chat;

                chat.runCommand("/slap " + this.nickname, new CommandCallback(7));
                this.onComplete.invoke();

                return unit;
            }
        }
    }
}
