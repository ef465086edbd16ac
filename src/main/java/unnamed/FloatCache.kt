/*
 * Holds float arrays by key in a concurrent map for as long as the process runs.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Float arrays kept by key for the app's run. */
object FloatCache {
    @JvmField val values = ConcurrentHashMap<String, FloatArray>()
}
