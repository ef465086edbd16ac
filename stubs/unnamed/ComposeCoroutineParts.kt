// Stands in for the Compose internals the merged suspend lambdas of WifiAwareSessionCoroutine run
// over (Compose is not served): the legacy text input session (body 0), the text field's input
// session and its bring-into-view (2, 3), the Recomposer's run registration (7), snapshotFlow (9),
// pointer gestures (10), drag velocity tracking (11) and a swiped list row's parts (5). They hold
// what those bodies read and write; nothing is laid out, drawn or typed.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Body 0: the legacy text input session.
/** The session holder: c = the running session. */
class lg {
    @JvmField var c: Any? = null
}

/** The text input host: a = its view; a(session, cont) = wait, showing the session, until cancelled. */
class ph(@JvmField val a: View) {
    fun a(session: ti2, continuation: Continuation<*>): Any? = COROUTINE_SUSPENDED
}

/** The request a session is started with, and its wrapper. */
class bi2
class ig(@JvmField val request: bi2)

/** A started input session: the view, its request and the input method manager's view. */
class ti2(@JvmField val view: View, @JvmField val request: ig, @JvmField val inputMethod: w52)

/** The flag that makes the session also watch the cursor. */
object kf4 {
    @JvmField var a = false
}

/** The cursor-watching job of a session (kind 4). */
class l1(private val holder: lg, private val inputMethod: w52, private val unused: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

// Bodies 2 and 3: the text field.
class zo4
class zk1

/** The text field's state: d = style, e = density, f = font resolver. */
class TextFieldInput(@JvmField val d: zo4, @JvmField val e: f41, @JvmField val f: zk1)

/**
 * The text field's state: a = its input; for drawing, d = its layout, A = the selection and B the
 * deletion preview (TextRange states), y = the highlight paint and z its colour.
 */
class si2(@JvmField val a: TextFieldInput) {
    @JvmField var layout: jo4? = null
    @JvmField val A: MutableState = StateFactory.mutableStateOf(ro4(0L))
    @JvmField val B: MutableState = StateFactory.mutableStateOf(ro4(0L))
    @JvmField val y = zg()
    @JvmField var z = 0L

    fun d() = layout
}

class yn4
class kn4
class h32

/** A value observed as a flow (kind 16). */
class a0(@JvmField val state: q23, @JvmField val kind: Int)

/** snapshotFlow: L = the value's flow. */
object jf2 {
    /**
     * Emits the current value once and completes; Compose's snapshotFlow emits again whenever a
     * state it read changes.
     */
    fun L(source: a0): Flow<Any?> = flowOf(source.state.value)
}

/** The collector that updates the input session with each value (kind 1). */
class ch0(val target: si2, val a: yn4, val b: kn4, val c: h32, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** A rectangle. */
class ft3(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** BringIntoViewRequester: a = bring a rectangle into view. */
class l40 {
    @JvmField var last: ft3? = null

    fun a(rect: ft3, continuation: Continuation<*>): Any? {
        // Only records the rectangle; Compose's BringIntoViewRequester scrolls its parents to show
        // it.
        last = rect
        return Unit
    }
}

/** The text field value: a = its text (an AnnotatedString), b = its selection (start and end packed; by default the end). */
class tn4 @JvmOverloads constructor(@JvmField val text: String, @JvmField val b: Long = (text.length.toLong() shl 32) or text.length.toLong()) {
    @JvmField val a = dm(text)
}

/** TextRange: a = the range packed as start and end; c tells a collapsed one, f gives the start and e the end. */
class ro4(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun c(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

        @JvmStatic fun f(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

        @JvmStatic fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    }
}

/** OffsetMapping: r = original to transformed. */
class i93 {
    fun r(offset: Int) = offset
}

class TextInputText(@JvmField val b: String)

/** The text field's layout result holder: a = the layout (its input's text, and b the box of a character). */
class jo4(@JvmField val a: io4)

/** The height of an empty line (packed with its width 0). */
object nm4 {
    /**
     * Style and fonts are ignored and the height is always density.Y(20f); Compose measures an
     * empty line from the style and fonts.
     */
    fun b(style: zo4, density: f41, fonts: zk1): Long = density.Y(20f).toLong()
}

// Body 5: a swiped list row.
val SwipeableAnchorController.a: AnchoredDraggableState get() = draggableState

fun SwipeableAnchorController.b(continuation: WifiAwareSessionCoroutine) = settle(continuation)

/** A list item: c = its count of unread entries. */
class yv0(@JvmField val c: Int) {
    val count get() = c
}

/** An int state: a = set. */
interface kw1
open class uj3(@JvmField var value: Int) : kw1 {
    fun a(value: Int) {
        this.value = value
    }

    fun setIntValue(value: Int) = a(value)
}

// Body 7: the Recomposer's run registration.
enum class ys3 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A state flow value with compare-and-set (j). */
class AtomicStateFlow(@JvmField @Volatile var value: Any?) {
    @Synchronized
    fun j(expect: Any?, update: Any?): Boolean {
        // Compares by identity and notifies no one; kotlinx's MutableStateFlow.compareAndSet
        // compares with equals and wakes collectors on a change.
        if (value !== expect) return false
        value = update
        return true
    }
}

/** The empty link marker. */
object fu3 {
    @JvmField val p = Any()
}

/** A link of the running-recomposers list. */
class vk2(@JvmField val a: Any?, @JvmField val b: Any?)

/** A persistent map of links. */
class LinkMap(private val entries: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?) = entries.containsKey(key)
    fun get(key: Any?) = entries[key]
    fun c(key: Any?, value: Any?) = LinkMap(entries + (key to value))
    val size get() = entries.size
}

/** The running recomposers: a = first, b = last, c = links. */
class bj3(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: LinkMap) {
    fun isEmpty() = c.size == 0
}

/** A composition's scope: a = its composition. */
class vs3(@JvmField val a: ScopeComposition?)

class ScopeComposition {
    fun s(scope: vs3, instance: Any?) {}
}

class ScopeSet(@JvmField val c: List<Any?>)

/** A known composition: f = its scopes. */
class sr0(@JvmField val f: ScopeSet)

/** Recomposer: c = lock, d = running job, e = failure, u = state, y = its info, z = the running set. */
class at3 {
    @JvmField val c = Any()
    @JvmField var d: b92? = null
    @JvmField var e: Throwable? = null
    @JvmField val u = AtomicStateFlow(ys3.Idle)
    @JvmField val y = Any()
    private val compositions = ArrayList<sr0>()

    fun y(): Any? = null

    fun D(): List<sr0> = ArrayList(compositions)

    companion object {
        @JvmField val z = AtomicStateFlow(bj3(null, null, LinkMap()))
    }
}

/** Compose runtime's precondition throw. */
object lr0 {
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** The apply observers: a = advance, b = advance a snapshot, c = lock, h = observers. */
object ya4 {
    @JvmField val a = Any()
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()

    fun b(snapshot: Any?) {}
}

/** An apply observer of a recomposer (kind 20). */
class bh(@JvmField val target: Any, @JvmField val kind: Int)

class zs3
class fj

/** The recomposition loop (kind 11). */
class qs1(val a: zs3, val b: fj, val c: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

// Body 9: snapshotFlow.
/** The snapshot observer of a flow: p = stop observing a channel, e = dispose. */
open class ar0 {
    fun p(channel: tg0) {}
    fun e() {}
}

class d84 : ar0()

/** The reader: b = its observer; y = read the block, noting what it reads. */
class q74(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var b: Any? = null

    fun y(channel: tg0, block: Function0<Any?>): Any? = block.invoke()
}

/** Compose runtime's precondition throw. */
object gm3 {
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

// Body 10: pointer gestures.
class hl3
class ym4 : Function<Any?>
class v
class an3

/** The gesture detector of a pointer input (kind null). */
class g81(val scope: CoroutineScope, val a: ym4, val b: v, val c: an3, val d: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Pointer input: s = run a gesture in a pointer scope. */
object ar2 {
    fun s(scope: hl3, gesture: g81, continuation: Continuation<*>): Any? = Unit
}

// Body 11: drag velocity tracking.
/** A drag event: a = position, b = time, c = the last one; a(other) = merged with a later one. */
class vr4(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    fun a(later: vr4) = vr4(later.a, later.b, later.c)
}

/** One axis of a velocity tracker: a = add a point. */
class u05 {
    @JvmField val points = ArrayList<Pair<Float, Long>>()

    fun a(value: Float, time: Long) {
        // Points pile up without limit; Compose's VelocityTracker1D keeps only a fixed ring of
        // recent samples.
        points.add(value to time)
    }
}

class VelocityTracker2D(@JvmField val b: Any = u05(), @JvmField val c: Any = u05())

/** The animated offset: d, h, e convert, g sets. */
class AnimatedOffset {
    @JvmField var value = 0L
    fun d(position: Long) = position
    fun h(position: Long) = position
    fun e(position: Long) = position
    fun g(position: Long) {
        value = position
    }
}

/** A drag's tracker: a = the offset, e = velocity, f = the events. */
class xr4(@JvmField val f: tg0) {
    @JvmField val a = AnimatedOffset()
    @JvmField val e = VelocityTracker2D()

    companion object {
        /** The next queued event, if any. */
        @JvmStatic fun e(events: tg0): vr4? = events.channel.tryReceive().getOrNull() as vr4?
    }
}

/**
 * The scrolling logic on one axis: e and i convert offsets (e reverses them when scrolling is
 * reversed), h packs a float on the axis into an offset, g reads it back, and c scrolls an offset
 * through the scroll scope k and gives what was consumed.
 */
class n24 @JvmOverloads constructor(@JvmField val orientation: mc3 = mc3.Vertical, @JvmField val reverse: Boolean = false, @JvmField val k: r14? = null) {
    fun e(position: Long) = if (reverse) h(-g(position)) else position
    fun i(position: Long) = position

    fun h(value: Float): Long {
        val x = if (orientation == mc3.Horizontal) value else 0f
        val y = if (orientation == mc3.Vertical) value else 0f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun g(offset: Long): Float = Float.fromBits((if (orientation == mc3.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())

    fun c(scope: r14, offset: Long, source: Int): Long = e(h(scope.a(g(e(offset)))))
}

/** The drag scope: a = drag by; its scrolling logic, a, for bringing into view. */
class l24 @JvmOverloads constructor(@JvmField val a: n24? = null) {
    fun a(kind: Int, delta: Long) = delta
}

/** Waits for the next event (kind 2). */
class w53(val events: tg0, val unused: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = events.e(continuation as Continuation<*>)
}
