/*
 * Keeps one SessionEntry per peer id and launches per-entry KeyRotationLambda coroutines on the
 * given scope. received records a sequence number in the entry's window and starts a counting job
 * unless one is pending. linkLost launches a job for the entry and stores it. trimEntry drops old
 * window numbers, and expireEntry drops the entry itself. received and linkLost synchronize on
 * this object, which lock also exposes.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The mesh's Noise sessions by peer id, and the sender that writes through them. Received
 * sequence numbers are counted shortly after they arrive; a session over its limit, or of a peer
 * gone for a few seconds, expires.
 */
public final class SessionStore {
    /** Sessions by peer id; a SessionKey finds its session only while that key is current. */
    public static final class Sessions extends ConcurrentHashMap<Object, SessionEntry> {
        @Override
        public SessionEntry get(Object key) {
            // A SessionKey is looked up by its peer id and must then equal the stored key, so a
            // key from an earlier handshake gets null.
            if (key instanceof SessionKey) {
                SessionEntry entry = super.get(((SessionKey) key).peerId);
                return entry != null && entry.key.equals(key) ? entry : null;
            }
            // Any other key is looked up unchanged, for example a peer id string.
            return super.get(key);
        }
    }

    /** Writes bytes to a peer over its session. */
    public interface Sender {
        void send(String peerId, byte[] data, StoreCallback callback);
    }

    /**
     * The same monitor the synchronized methods use, for callers that must act under it.
     */
    public final Object lock = this;
    public final Sessions sessions = new Sessions();
    public final Sender sender;
    public final CoroutineScope scope;

    public SessionStore(Sender sender, CoroutineScope scope) {
        this.sender = sender;
        this.scope = scope;
    }

    /** Notes a received sequence number; the window advances 550 ms later. */
    public synchronized void received(String peerId, int seq) {
        SessionEntry entry = sessions.get(peerId);
        if (entry == null) {
            return;
        }
        // Keeps only the low 16 bits: for example, 65537 becomes 1. A repeated number just
        // refreshes its time.
        entry.window.put(seq & 0xFFFF, System.currentTimeMillis());
        // While pending is set, each entry has at most one counting job launched from here.
        if (entry.pending == null) {
            entry.pending = launch(new KeyRotationLambda(this, entry.key, null, 0));
        }
    }

    /** The peer went out of range: its session expires in three seconds unless it is renewed. */
    public synchronized void linkLost(String peerId) {
        SessionEntry entry = sessions.get(peerId);
        if (entry != null) {
            // Each call stores the newest job in entry.job.
            entry.job = launch(new KeyRotationLambda(this, entry.key, null, 1));
        }
    }

    public void trimEntry(SessionEntry entry) {
        // With the window's reverse order, this clears lastSeq and every smaller number. For
        // example, keys 9, 7 and 4 with lastSeq 7 leave only 9.
        entry.window.tailMap(entry.lastSeq, true).clear();
    }

    public void expireEntry(SessionEntry entry) {
        // The two-argument remove deletes only while the peer id still maps to this exact entry,
        // so a newer session under the same id survives.
        sessions.remove(entry.key.peerId, entry);
    }

    private kotlinx.coroutines.Job launch(KeyRotationLambda block) {
        // Default start schedules the block at once on the scope's dispatcher, and the returned
        // Job can cancel it.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
