package unnamed

import android.util.LruCache

/**
 * A cache that keeps the most recently used maxSize entries.
 */
class BoundedCache<K : Any, V : Any>(maxSize: Int) : LruCache<K, V>(maxSize)
