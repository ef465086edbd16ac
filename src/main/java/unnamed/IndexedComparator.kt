/*
 * Orders NetworkMessage objects by ascending time; anything else throws ClassCastException.
 */
package unnamed

import com.alritix.android.networkchat.NetworkMessage

/** Messages in time order (kind 27). */
class IndexedComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as NetworkMessage).time.compareTo((b as NetworkMessage).time)
}
