package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.alritix.android.nostr.GeohashRepository;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The nickname and the geohash side of the main chat: the people of the current geohash channel
 * and private chats (geohash DMs) with them.
 */
public class GeohashViewModel {
    public final Context application;
    public final SharedPreferences prefs;
    public final BlockedUsersStore blockedUsers;
    public final GeohashRepository repository;
    public final id4 nickname;
    /** Geohash DM conversation key to the Nostr public key of the other side. */
    public final Map<String, String> dmPubkeys = new ConcurrentHashMap<>();

    public GeohashViewModel(Context application) {
        this.application = application;
        prefs = application.getSharedPreferences("alritix_chat", Context.MODE_PRIVATE);
        blockedUsers = new BlockedUsersStore(application);
        repository = new GeohashRepository(blockedUsers);
        nickname = new id4(prefs.getString("nickname", "anon" + (int) (Math.random() * 10000)));
    }

    public void setNickname(String name) {
        nickname.setValue(name);
        prefs.edit().putString("nickname", name).apply();
    }

    /** Opens a private chat with a person of the geohash channel; onStarted gets its key. */
    public void startGeohashDm(String pubkey, vo1 onStarted) {
        String key = "nostr_" + pubkey.substring(0, 16);
        dmPubkeys.put(key, pubkey);
        onStarted.invoke(key);
    }
}
