/*
 * A per-peer session record; SessionStore changes it while holding its lock.
 */
package unnamed;

import java.util.Collections;
import java.util.TreeMap;
import kotlinx.coroutines.Job;

/**
 * A peer's session: its key, the job that will expire it, and the replay window of received
 * sequence numbers (16 bits) with the last one counted, how many were counted and the limit
 * after which the session must be renewed.
 */
public final class SessionEntry {
    public final SessionKey key;
    /**
     * Keys are sequence numbers cut to 16 bits, and values are arrival times in milliseconds, as
     * SessionStore.received stores them.
     */
    public final Window window = new Window();
    public final Integer limit;
    public Job job;
    /**
     * Holds the launched counting job; received starts another one only while this is null.
     */
    public Object pending;
    public int lastSeq;
    public int count;
    public int nextSeq;

    public SessionEntry(SessionKey key, Integer limit) {
        this.key = key;
        this.limit = limit;
    }

    /** Received sequence numbers, the newest first; the first key of an empty window is null. */
    public static final class Window extends TreeMap<Integer, Long> {
        Window() {
            // Reverse order puts the largest number first, so firstKey is the highest number and
            // tailMap covers smaller numbers.
            super(Collections.reverseOrder());
        }

        @Override
        public Integer firstKey() {
            // TreeMap.firstKey throws NoSuchElementException when the map is empty; here an empty
            // window gives null instead.
            return isEmpty() ? null : super.firstKey();
        }
    }
}
