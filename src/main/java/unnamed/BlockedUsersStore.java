/*
 * Keeps two block lists in private preferences. Both are loaded once into synchronized in-memory
 * sets. blockMesh adds to the mesh set and writes the whole set back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Blocked people: Nostr keys in geohash channels, Noise fingerprints on the mesh. */
public final class BlockedUsersStore {
    public final SharedPreferences prefs;
    public final Set<String> users;
    public final Set<String> meshFingerprints;

    public BlockedUsersStore(Context context) {
        prefs = context.getSharedPreferences("alritix_blocked", Context.MODE_PRIVATE);
        // Copies: a set that preferences handed out must not be changed in place.
        users = Collections.synchronizedSet(new HashSet<>(prefs.getStringSet("geohash_blocked_users", Collections.emptySet())));
        meshFingerprints = Collections.synchronizedSet(new HashSet<>(prefs.getStringSet("mesh_blocked_users", Collections.emptySet())));
    }

    public void blockMesh(String fingerprint) {
        meshFingerprints.add(fingerprint);
        // A fresh copy is written, so the stored set never shares the live one. apply saves in the
        // background. Blocking a fingerprint that is already present leaves the set unchanged but
        // still rewrites it.
        prefs.edit().putStringSet("mesh_blocked_users", new HashSet<>(meshFingerprints)).apply();
    }
}
