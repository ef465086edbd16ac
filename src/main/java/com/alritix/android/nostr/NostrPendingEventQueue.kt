/*
 * A process-wide list of (event, relay, time) entries, guarded by the object's lock. A publish
 * enqueues one entry per relay, an OK removes the event, and each relay opening triggers a flush.
 * A flush drops stale entries and sends that relay's remaining entries, which stay queued until an
 * OK arrives or they age out.
 */
package com.alritix.android.nostr

/**
 * Published events that a relay has not answered yet. They are sent again when that relay's
 * connection opens, until it answers OK or they are older than a day.
 */
object NostrPendingEventQueue {
    const val MAX_AGE_MS = 24 * 3600 * 1000L

    class Entry(@JvmField val event: NostrEvent, @JvmField val relayUrl: String, @JvmField val queuedAt: Long = System.currentTimeMillis())

    val entries = mutableListOf<Entry>()

    @Synchronized
    fun enqueue(event: NostrEvent, relayUrl: String) {
        entries += Entry(event, relayUrl)
    }

    @Synchronized
    fun remove(eventId: String) = entries.removeAll { it.event.id == eventId }

    /** Drops old entries, then sends each event still waiting for this relay once. */
    @Synchronized
    fun flush(manager: NostrRelayManager, relayUrl: String) {
        entries.removeAll { DispatchingFunction(1).invoke(it) as Boolean }
        // distinctBy means an event queued twice for the same relay is sent only once.
        entries.filter { it.relayUrl == relayUrl }.distinctBy { DispatchingFunction(0).invoke(it) }
            .forEach { manager.send(relayUrl, "[\"EVENT\",${it.event.toJsonString()}]") }
    }

    /** The key that makes two entries the same event. */
    @JvmStatic
    fun entrySelector(entry: Entry): Any = entry.event.id

    /** True when the entry is too old to send. */
    @JvmStatic
    fun entryMatcher(entry: Entry): Any = System.currentTimeMillis() - entry.queuedAt > MAX_AGE_MS
}
