/*
 * Converts values to and from JSON with one Gson instance. disableHtmlEscaping writes characters
 * such as <, > and & as they are, not as unicode escapes.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's JSON codec (Gson): fields by name, no HTML escaping.
 */
class JsonCodec {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun toJson(value: Any): String = gson.toJson(value)

    /** Throws for null or empty input as well as for malformed JSON. */
    fun <T : Any> fromJson(type: Class<T>, json: String?): T = requireNotNull(gson.fromJson(json, type))
}
