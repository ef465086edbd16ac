/*
 * Sends geohash-tagged notes and keeps a list of them for each geohash in a flow. send does all of
 * its work on the relay manager's serial executor: it gets the identity, signs the note, and then
 * the deferred step publishes it, adds it and calls onSent. notesFor opens one subscription per
 * geohash, and that subscription feeds the same add, so a note seen both from send and from the
 * relay is kept once.
 */
package com.alritix.android.nostr

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Action
import unnamed.NostrIdentityBridge

/** Location notes: public text notes (kind 1) tagged ["g", geohash], kept on the relay. */
class LocationNotesManager(val context: Context, val relays: NostrRelayManager = NostrRelayManager.getInstance()) {
    /** Geohash to its notes, oldest first. */
    val notes = MutableStateFlow<Map<String, List<NostrEvent>>>(emptyMap())
    /**
     * Cached after the first successful lookup. While the bridge returns null, send drops the note
     * without calling onSent.
     */
    @Volatile var identity: NostrIdentity? = null

    /** Publishes the note once the identity is ready (made on first use) and lists it; onSent gets it. */
    fun send(content: String, geohash: String, nickname: String?, onSent: (NostrEvent) -> Unit = {}) = relays.executor.execute {
        val identity = identity ?: NostrIdentityBridge(context).getCurrentNostrIdentity()?.also { identity = it } ?: return@execute
        // For example, geohash u4pr with no nickname gives [["g","u4pr"]], and with nickname bob
        // it gives [["g","u4pr"],["n","bob"]].
        val tags = listOfNotNull(listOf("g", geohash), nickname?.let { listOf("n", it) })
        val note = Ref.ObjectRef<Any?>().apply { element = NostrEvent.create(identity, 1, content, tags, (System.currentTimeMillis() / 1000).toInt()) }
        val publish = object : Action {
            override fun invoke(arg: Any?): Any {
                relays.publishEvent(arg as NostrEvent)
                add(geohash, arg)
                return onSent(arg)
            }
        }
        DeferredCall(note, publish, geohash).invoke()
    }

    /** Keeps a note of the geohash once. */
    @Synchronized
    fun add(geohash: String, note: NostrEvent) {
        val list = notes.value[geohash].orEmpty()
        // A new map replaces notes.value, so collectors see the change. @Synchronized keeps two
        // concurrent adds from losing each other's note.
        if (list.none { it.id == note.id }) notes.value += geohash to (list + note).sortedBy { it.createdAt }
    }

    companion object {
        /** The geohash's notes known so far; the first call subscribes to them. */
        @JvmStatic
        fun notesFor(manager: LocationNotesManager, geohash: String): Any {
            val id = "notes-$geohash"
            // The check reads the relay manager's subscription map. A CLOSED from the relay clears
            // that map entry, and the next call then subscribes again.
            if (!manager.relays.subscriptions.containsKey(id)) {
                manager.relays.subscribe(id, JSONObject().put("kinds", JSONArray(listOf(1))).put("#g", JSONArray(listOf(geohash)))) { manager.add(geohash, it) }
            }
            return manager.notes.value[geohash].orEmpty()
        }
    }
}
