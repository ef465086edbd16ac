// Stands in for the parts of Compose's pointer input that PointerInputEventProcessor (the
// first commit's NestedScrollingHelper.measureAndCollect) and its change producer (ValueHolder's
// buildTable) use: events and their data, changes, the hit test and the hit path tracker.
// Offsets are packed as Compose packs them: x's float bits high, y's low.
package unnamed

import java.util.TreeMap

/** PointerInputEvent: its uptime and pointers (b, a list of fl3). */
open class nm3(@JvmField val a: Long, @JvmField val b: java.util.ArrayList<fl3>)

/** The event as the processor takes it. */
class MeasureScope(uptime: Long, pointers: java.util.ArrayList<fl3>) : nm3(uptime, pointers)

/** PositionCalculator: F = screen to local. */
interface od {
    fun F(position: Long): Long
}

/** The view that hosts a composition, at a place on the screen. */
class AndroidComposeView(private val x: Float, private val y: Float) : od, LayoutNodeOwner {
    /**
     * Only subtracts the view's position; Compose's screenToLocal also applies the view's
     * transformation matrix, so scaled or rotated views map differently.
     */
    override fun F(position: Long) = Offsets.pack(Offsets.x(position) - x, Offsets.y(position) - y)

    /** The Android views hosted in this composition. */
    lateinit var androidViewsHandler: AndroidViewsHandler

    fun `getAndroidViewsHandler$ui`() = androidViewsHandler

    companion object {
        /** The cached SystemProperties lookup. */
        @JvmField var systemPropertiesClass: Class<*>? = null
        @JvmField var getBooleanMethod: java.lang.reflect.Method? = null
    }
}

object Offsets {
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())
}

/**
 * PointerInputEventData: a = id, b = uptime, c = position on screen, d = position, e = down,
 * f = pressure, g = type, i = active hover, j = historical, k = scroll delta, l = original
 * position, m = initially consumed.
 */
class fl3(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Boolean, @JvmField val f: Float, @JvmField val g: Int,
    @JvmField val i: Boolean = false, @JvmField val j: List<Any> = emptyList(), @JvmField val k: Long = 0L,
    @JvmField val l: Long = d, @JvmField val m: Boolean = false
)

/** PointerInputData kept between events: a = uptime, b = position on screen, c = down. */
class el3(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

/**
 * PointerInputChange: id, key = position, pending = pressed, removed = previously pressed,
 * index = type; isStale = consumed.
 */
class ListItem(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val key: Long, @JvmField val pending: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val removed: Boolean, @JvmField val index: Int, @JvmField var consumed: Boolean
) {
    fun isStale() = consumed
}

/**
 * hover, historical, scrollDelta and originalPosition are dropped, since ListItem has no such
 * fields, unlike Compose's PointerInputChange, which carries them.
 */
fun dl3(
    id: Long, uptime: Long, position: Long, pressed: Boolean, pressure: Float, previousUptime: Long,
    previousPosition: Long, previousPressed: Boolean, type: Int, @Suppress("UNUSED_PARAMETER") hover: Boolean,
    @Suppress("UNUSED_PARAMETER") historical: List<Any>, @Suppress("UNUSED_PARAMETER") scrollDelta: Long,
    @Suppress("UNUSED_PARAMETER") originalPosition: Long, consumed: Boolean
) = ListItem(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, type, consumed)

/** A sparse array by pointer id, in id order: get is by position (valueAt). */
open class ItemList {
    protected val entries = TreeMap<Long, Any>()

    fun size() = entries.size

    fun get(index: Int): Any = entries.values.elementAt(index)
}

/** LongSparseArray: b = get, d = put, e = remove. */
class sp2(@Suppress("UNUSED_PARAMETER") capacity: Int?) : ItemList() {
    fun b(id: Long): Any? = entries[id]

    fun d(id: Long, value: Any) {
        entries[id] = value
    }

    fun e(id: Long) {
        entries.remove(id)
    }
}

object ItemUtils {
    /** changedToDownIgnoreConsumed. */
    @JvmStatic
    fun isTracked(change: ListItem) = change.pending && !change.removed

    /** positionChange (ignoring consumption when asked). */
    @JvmStatic
    fun getSize(change: ListItem, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.consumed) 0L
        else Offsets.pack(Offsets.x(change.key) - Offsets.x(change.previousPosition), Offsets.y(change.key) - Offsets.y(change.previousPosition))
}

/** Offset's value box (x high, y low as float bits), its equality and plus. */
class LongComparator(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long) = a == b

        @JvmStatic
        fun combine(a: Long, b: Long) = Offsets.pack(Offsets.x(a) + Offsets.x(b), Offsets.y(a) + Offsets.y(b))
    }
}

/** A pointer input handler: gets the changes of the pointers that hit it. */
fun interface PointerTarget {
    fun onChange(change: ListItem)
}

/** HitTestResult: the targets hit, in order. */
class ItemStore {
    @JvmField val items = ArrayList<PointerTarget>()

    fun clear() = items.clear()
}

/** The root layout node: hit tests its children's bounds (left, top, right, bottom) for a position. */
class LayoutNode {
    private val children = ArrayList<Pair<FloatArray, PointerTarget>>()

    fun add(bounds: FloatArray, target: PointerTarget) = children.add(bounds to target)

    /**
     * type and isTouch are ignored; Compose's hit test uses isTouchEvent to widen small nodes to
     * the minimum touch target.
     */
    fun updateItem(position: Long, result: ItemStore, type: Int, isTouch: Boolean) {
        val x = Offsets.x(position)
        val y = Offsets.y(position)
        for ((bounds, target) in children) {
            if (x >= bounds[0] && y >= bounds[1] && x < bounds[2] && y < bounds[3]) result.items.add(target)
        }
    }
}

/** HitPathTracker: mark = add a pointer's hit path, markChanges = dispatch an event's changes along the paths. */
class ItemMarker {
    private val paths = HashMap<Long, List<PointerTarget>>()

    fun mark(pointerId: Long, result: ItemStore, isDown: Boolean) {
        paths[pointerId] = ArrayList(result.items)
    }

    fun markChanges(event: MeasureResult, isInBounds: Boolean): Boolean {
        val changes = event.items as ItemList
        var dispatched = false
        for (i in 0 until changes.size()) {
            val change = changes.get(i) as ListItem
            val targets = paths[change.id] ?: continue
            // Each target gets each change once, on its own; Compose's tracker dispatches the
            // whole event to each node in three passes, Initial, Main and Final.
            targets.forEach { it.onChange(change) }
            dispatched = dispatched || targets.isNotEmpty()
            if (!change.pending) paths.remove(change.id)
        }
        return dispatched
    }
}
