/*
 * Checks that GeohashBookmarksStore gives each bookmarked geohash cell a place name. The name
 * comes from the platform geocoder when one is present, and otherwise from a stub HTTP server
 * whose URL is passed in through a system property. nameOf polls the store's names until a name
 * appears or resolution stops. The cases cover naming a single bookmark that survives a new store,
 * naming all cells loaded from preferences at start-up, and cells whose name joins two regions or
 * has no name.
 */
package unnamed

import android.location.Address
import java.util.Locale
import nominatim.NominatimStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowGeocoder

@RunWith(RobolectricTestRunner::class)
class GeohashBookmarksTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Tries up to 200 times at 25 ms intervals, about 5 s. It returns the name as soon as one
     * appears, and returns null early once the geohash is no longer being resolved.
     */
    private fun GeohashBookmarksStore.nameOf(geohash: String): String? {
        repeat(200) {
            (bookmarkNames.value as Map<*, *>)[geohash]?.let { return it as String }
            if (geohash !in resolvingNames) return null
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aBookmarkIsNamedByTheGeocoderAndKeepsItsNameAfterARestart() {
        ShadowGeocoder.setIsPresent(true)
        // Every geocoder lookup answers with this address. The expected name is its sub-locality,
        // "Mitte".
        Shadow.extract<ShadowGeocoder>(AndroidReverseGeocoder.geocoder(app)).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            subLocality = "Mitte"
            locality = "Berlin"
            adminArea = "Berlin"
            countryName = "Deutschland"
        }))
        GeohashBookmarksStore(app).apply { add("u33dbf") }.also { assertEquals("Mitte", it.nameOf("u33dbf")) }
        // A fresh store built on the same preferences already has the name, so the name is
        // persisted rather than only held in memory.
        assertEquals(mapOf("u33dbf" to "Mitte"), GeohashBookmarksStore(app).bookmarkNames.value)
    }

    @Test
    fun threeStoredBookmarksAllGetTheirNames() {
        ShadowGeocoder.setIsPresent(false)
        NominatimStub().use { nominatim ->
            System.setProperty("alritix.nominatim", nominatim.url())
            try {
                val cells = listOf("u33dc", "u09tv", "xn76u")
                // Runs ten rounds, each with the preferences reset to the same three stored cells
                // and a new store. Every cell must be named at start-up on every round, not just
                // in a lucky one.
                repeat(10) {
                    app.getSharedPreferences("geohash_bookmarks", 0).edit().clear().putStringSet("locationChannel.bookmarks", cells.toSet()).commit()
                    val store = GeohashBookmarksStore(app)
                    assertEquals(listOf("Berlin", "Paris", "東京"), cells.map { store.nameOf(it) })
                }
            } finally {
                System.clearProperty("alritix.nominatim")
            }
        }
    }

    @Test
    fun withoutAGeocoderNominatimNamesTheCellAndALargeCellJoinsTwoRegions() {
        ShadowGeocoder.setIsPresent(false)
        NominatimStub().use { nominatim ->
            System.setProperty("alritix.nominatim", nominatim.url())
            try {
                val store = GeohashBookmarksStore(app)
                store.add("u33dc")
                assertEquals("Berlin", store.nameOf("u33dc"))
                // A two-character cell covers a large area, and its expected name joins two region
                // names with "and".
                store.add("u3")
                assertEquals("Zachodniopomorskie and Thüringen", store.nameOf("u3"))
                store.add("s0000")
                // This cell is expected to resolve to no name, so nameOf returns null once
                // resolving ends.
                assertEquals(null, store.nameOf("s0000"))
            } finally {
                System.clearProperty("alritix.nominatim")
            }
        }
    }
}
