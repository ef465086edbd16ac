/*
 * Turns coordinates into addresses by two routes. AndroidReverseGeocoder asks the platform
 * Geocoder for one address. ReverseGeocodeCallback instead executes a prepared HTTP call, parses
 * the JSON reply into a single Address and resumes a waiting continuation with a Result. The small
 * types after them wrap OkHttp request building and call creation, the proxy client, cancellation
 * handlers and a join-with-timeout helper. One Geocoder is shared by all callers through a
 * synchronized accessor.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Turns a position into addresses; a suspend call, as the bookmark naming calls it. */
interface ReverseGeocoder {
    fun getFromLocation(latitude: Double, longitude: Double, timeoutMillis: Long?, continuation: SuspendLambda): Any?
}

/** Android's Geocoder (one for the app) as a ReverseGeocoder. */
class AndroidReverseGeocoder(private val context: Context) : ReverseGeocoder {
    /**
     * Asks for at most one result and returns synchronously. A null answer from the platform
     * becomes an empty list, so callers always get a list.
     */
    override fun getFromLocation(latitude: Double, longitude: Double, timeoutMillis: Long?, continuation: SuspendLambda): Any? =
        geocoder(context).getFromLocation(latitude, longitude, 1) ?: emptyList<Any?>()

    companion object {
        // Built on first use and reused afterwards; only the synchronized accessor below reads or
        // writes it.
        private var shared: Geocoder? = null

        // Synchronized so two first callers cannot each build a Geocoder. The application context
        // is used, so the cached instance holds no shorter-lived context.
        @Synchronized
        fun geocoder(context: Context): Geocoder = shared ?: Geocoder(context.applicationContext, Locale.getDefault()).also { shared = it }
    }
}

/** Runs the Nominatim reverse call and resumes the waiting geocode with its address. */
class ReverseGeocodeCallback(
    private val call: Call,
    private val continuation: le0,
    private val holder: ValueHolder,
    private val latitude: Double,
    private val longitude: Double
) : Function0<Any?> {
    /**
     * Blocks the current thread until the reply arrives or the call fails, then hands the outcome
     * to the continuation.
     */
    override fun invoke() {
        val outcome = try {
            // use closes the response whether parsing succeeds or throws. A non-2xx status becomes
            // an IOException, so it takes the same failure path as network errors.
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("Nominatim HTTP ${response.code}")
                Result.success(listOf(toAddress(JSONObject(response.body.string()))))
            }
        } catch (e: Exception) {
            // Any exception from the network, the status check or JSON parsing becomes a failed
            // Result instead of escaping the callback.
            Result.failure<List<Address>>(e)
        }
        // Only an active continuation is resumed; otherwise the outcome is dropped.
        if (continuation.isActive) continuation.resumeWith(outcome)
    }

    /**
     * Fields come from the nested address object, or from an empty object when the reply has none.
     * The coordinates are the requested ones, not values read from the reply.
     */
    private fun toAddress(json: JSONObject): Address {
        val parts = json.optJSONObject("address") ?: JSONObject()
        return Address(Locale.getDefault()).apply {
            latitude = this@ReverseGeocodeCallback.latitude
            longitude = this@ReverseGeocodeCallback.longitude
            // optString gives an empty string for a missing key, and ifEmpty turns that into null,
            // so absent fields stay unset.
            adminArea = parts.optString("state").ifEmpty { null }
            countryName = parts.optString("country").ifEmpty { null }
            countryCode = parts.optString("country_code").ifEmpty { null }
            // Takes the first non-empty of city, town and village, in that order. For example, a
            // reply with only town set gives that town, and a reply with none of the three gives
            // null.
            locality = listOf("city", "town", "village").map { parts.optString(it) }.firstOrNull { it.isNotEmpty() }
            subLocality = parts.optString("suburb").ifEmpty { null }
            featureName = json.optString("name").ifEmpty { null }
            setAddressLine(0, json.optString("display_name"))
        }
    }
}

/** OkHttp's Request.Builder under its short name: x = url, m = header; d = a registry's entries by key, merged in under the same name. */
class a95(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val builder = Request.Builder()

    /**
     * A ConcurrentHashMap rejects null keys and values.
     */
    @JvmField val d = java.util.concurrent.ConcurrentHashMap<Any, Any>()

    /**
     * apply returns this same wrapper, so url and header calls chain on one builder.
     */
    fun x(url: String) = apply { builder.url(url) }

    /**
     * OkHttp's header replaces any earlier value with the same name rather than adding a second
     * one.
     */
    fun m(name: String, value: String) = apply { builder.header(name, value) }
}

/** A call of the client for the request. */
fun js3(client: OkHttpClient, request: Request, @Suppress("UNUSED_PARAMETER") forWebSocket: Boolean): Call = client.newCall(request)

/** The client holder under its short name: the Tor-aware ProxyClient. */
object s93 {
    // Both members give back the same ProxyClient object.
    val a = ProxyClient

    fun b() = ProxyClient
}

/**
 * This is a getter, so client() is called again on every access.
 */
val ProxyClient.a: OkHttpClient get() = client()

/** Cancellation handlers under a short name: kind 1 cancels an HTTP call, kind 2 drops a mesh chat request's wait. */
class is1(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    // kind selects the action; any kind other than 1 or 2 does nothing.
    override fun invoke(cause: Any?) {
        // When kind is 1 the target must be a Call, or the cast throws.
        if (kind == 1) (target as Call).cancel()
        if (kind == 2) MeshChatController.pending.remove(target)
    }
}

/** Runs a block for at most a time: e is true when it finished within it. */
object dm2 {
    val a = Unit

    /**
     * Runs the block on a new thread and waits up to timeoutMillis for it. A block that throws
     * also ends its thread, so it still counts as finished. On timeout the thread goes on running,
     * since nothing interrupts it. A timeout of 0 makes join wait without limit.
     */
    fun e(timeoutMillis: Long, block: Function0<Any?>): Boolean {
        val runner = Thread { block.invoke() }
        runner.start()
        runner.join(timeoutMillis)
        return !runner.isAlive
    }
}
