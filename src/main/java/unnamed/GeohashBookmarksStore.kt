/*
 * Keeps bookmarked geohashes and their place names in preferences, and exposes both as state
 * flows. Adding a bookmark saves the set and asks for its name. resolveName starts a lookup on a
 * single-threaded IO scope, and displayNameFor picks how specific the name is from the cell's
 * length. At start, every saved bookmark is checked for a name. Geohash turns a cell into bounds
 * or a centre through PlaceLookup.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The bookmarked geohash channels and their place names (locationChannel.bookmarkNames), kept in
 * the app's preferences; a bookmark without a name is named by reverse geocoding.
 */
class GeohashBookmarksStore(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("geohash_bookmarks", Context.MODE_PRIVATE)
    val serializer = JsonCodec()
    /** One name resolution at a time: each copies and rewrites the whole name map. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    val bookmarks = MutableStateFlow<Any?>(prefs.getStringSet("locationChannel.bookmarks", emptySet())!!.toSet())
    val bookmarkNames = MutableStateFlow<Any?>(readNames())
    val resolvingNames: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        (bookmarks.value as Set<*>).forEach { resolveName(it as String) }
    }

    private fun readNames(): Map<String, String> {
        val json = prefs.getString("locationChannel.bookmarkNames", null) ?: return emptyMap()
        @Suppress("UNCHECKED_CAST")
        return serializer.fromJson(Map::class.java, json) as Map<String, String>
    }

    fun add(geohash: String) {
        // A geohash that is already bookmarked leaves the set the same. It is still written, and
        // resolveName then returns early.
        val updated = (bookmarks.value as Set<*>).map { it as String }.toSet() + geohash
        bookmarks.value = updated
        prefs.edit().putStringSet("locationChannel.bookmarks", updated).apply()
        resolveName(geohash)
    }

    /** Names a bookmark once: a name already there, or a lookup already running, is left alone. */
    fun resolveName(geohash: String) {
        // resolvingNames.add returns false for a geohash already being looked up, so each cell has
        // at most one lookup running.
        if ((bookmarkNames.value as Map<*, *>).containsKey(geohash) || !resolvingNames.add(geohash)) return
        scope.launch { runLambda(WifiAwareSessionCoroutine(this@GeohashBookmarksStore, geohash, null), this) }
    }

    companion object {
        /** The name of a cell of this many characters: the finer the cell, the smaller the place. */
        @JvmStatic
        fun displayNameFor(length: Int, address: Address?): String? {
            if (address == null) return null
            val names = when {
                // For example, a 7-character cell names its sublocality, falling back to its
                // locality. A 5-character cell starts at the locality, and a 3-character cell at
                // the admin area. If every candidate is empty, the result is null.
                length >= 6 -> listOf(address.subLocality, address.locality, address.adminArea, address.countryName)
                length >= 4 -> listOf(address.locality, address.subAdminArea, address.adminArea, address.countryName)
                else -> listOf(address.adminArea, address.countryName)
            }
            return names.firstOrNull { !it.isNullOrEmpty() }
        }
    }
}

/** JSON of a value. */
fun JsonCodec.f(value: Any): String = toJson(value)

/** Geohash cells: their bounds and centre, as PlaceLookup finds them. */
object Geohash {
    class Bounds(val minLat: Double, val maxLat: Double, val minLon: Double, val maxLon: Double)

    /** A cell's centre: a = latitude, b = longitude. */
    class Center(@JvmField val a: Double, @JvmField val b: Double)

    fun decodeBounds(geohash: String): Bounds =
        PlaceLookup.extent(geohash.lowercase()).let { Bounds(it.south, it.north, it.west, it.east) }

    fun decodeCenter(geohash: String): Center =
        PlaceLookup.position(geohash.lowercase()).let { Center(it.first, it.second) }
}
