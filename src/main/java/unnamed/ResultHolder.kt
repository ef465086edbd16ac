/*
 * Boxes any value, null included, and gives the same value back through result.
 */
package unnamed

/** A boxed result: of a channel send, or of a future (result). */
class ResultHolder(@JvmField val value: Any?) {
    val result get() = value
}
