/*
 * Holds the user's nickname, kept in private preferences, and the Nostr identity, and uses them to
 * send to geohash channels and geohash DMs through the shared relay manager. identity() builds the
 * key once, and every send goes through it, so the first send pays for creating it. A channel
 * message carries the geohash and the current nickname as tags. A DM publishes the first event
 * that createPrivateMessage returns. startGeohashDm only records a short conversation key in
 * dmPubkeys, so that the key can later be turned back into the full public key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.alritix.android.nostr.GeohashRepository;
import com.alritix.android.nostr.NostrBackgroundRuntime;
import com.alritix.android.nostr.NostrEvent;
import com.alritix.android.nostr.NostrIdentity;
import com.alritix.android.nostr.NostrProtocol;
import com.alritix.android.nostr.NostrRelayManager;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The nickname and the geohash side of the main chat: the people of the current geohash channel
 * and private chats (geohash DMs) with them.
 */
public class GeohashViewModel {
    public final Context application;
    public final SharedPreferences prefs;
    public final BlockedUsersStore blockedUsers;
    public final GeohashRepository repository;
    public final MutableStateFlow nickname;
    /** Geohash DM conversation key to the Nostr public key of the other side. */
    public final Map<String, String> dmPubkeys = new ConcurrentHashMap<>();

    public GeohashViewModel(Context application) {
        this.application = application;
        prefs = application.getSharedPreferences("alritix_chat", Context.MODE_PRIVATE);
        blockedUsers = new BlockedUsersStore(application);
        repository = new GeohashRepository(blockedUsers);
        // With no saved nickname the default is "anon" plus a number from 0 to 9999; a random
        // 0.12345 gives "anon1234". The default is not written back, so the next construction
        // draws again until setNickname saves a name.
        nickname = StateFlowKt.MutableStateFlow(prefs.getString("nickname", "anon" + (int) (Math.random() * 10000)));
    }

    public void setNickname(String name) {
        nickname.setValue(name);
        // The flow is updated before the asynchronous apply, so observers see the new name at
        // once.
        prefs.edit().putString("nickname", name).apply();
    }

    private NostrIdentity identity;

    /** This app's Nostr key, made on first use. */
    public synchronized NostrIdentity identity() {
        if (identity == null) {
            identity = new NostrIdentityBridge(application).getCurrentNostrIdentity();
        }
        return identity;
    }

    /** Publishes a message to a geohash channel, with the nickname; it shows as the relay hands it on. */
    public void sendGeohashMessage(String text, String geohash) {
        List<List<String>> tags = Arrays.asList(Arrays.asList("g", geohash), Arrays.asList("n", (String) nickname.getValue()));
        // created_at is whole seconds since the epoch, truncated to an int, and the event goes to
        // every relay URL the manager knows.
        NostrEvent event = NostrEvent.Companion.create(identity(), NostrBackgroundRuntime.GEOHASH_KIND, text, tags,
                (int) (System.currentTimeMillis() / 1000), true);
        NostrRelayManager relays = NostrRelayManager.Companion.getInstance();
        relays.publishEvent(event, relays.getRelayUrls());
    }

    /** Sends a geohash DM: a NIP-59 gift wrap to the other side's key. */
    public void sendGeohashDm(String pubkey, String text) {
        NostrRelayManager relays = NostrRelayManager.Companion.getInstance();
        relays.publishEvent(NostrProtocol.INSTANCE.createPrivateMessage(text, pubkey, identity()).get(0), relays.getRelayUrls());
    }

    /** Opens a private chat with a person of the geohash channel; onStarted gets its key. */
    public void startGeohashDm(String pubkey, Function1 onStarted) {
        // The key uses the first 16 characters of the public key, so a shorter pubkey throws. Two
        // keys sharing that prefix share one conversation, and the later put wins. The map is
        // filled before onStarted runs, so the callback can already look the key up.
        String key = "nostr_" + pubkey.substring(0, 16);
        dmPubkeys.put(key, pubkey);
        onStarted.invoke(key);
    }
}
