// Stands in for the Compose pieces ValueHolder holds besides pointer input: the snapshot a lazy
// item is read in, the lazy layout's item provider, the retained values store, the typeface
// resolvers, an IntRect and the slot a pending value moves through.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Snapshot: n = the current one, e = its read observer, t = make current, y = restore. */
class qe2(private val readObserver: Any?) {
    fun e() = readObserver

    companion object {
        private val current = ThreadLocal<qe2?>()

        @JvmStatic fun n(): qe2? = current.get()

        @JvmStatic fun t(snapshot: qe2?): qe2? = current.get().also { current.set(snapshot) }

        @JvmStatic fun y(snapshot: qe2?, previous: qe2?, observer: Any?) = current.set(previous)
    }
}

/** The items of a lazy layout: j = their keys. */
class kh2(@JvmField val j: List<Any?>)

/** The content of item index. */
class jj1(@JvmField val index: Int, @JvmField val items: kh2)

/** A lazy item as composed: its index, key, content type and content. */
class og2(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val contentType: Any?, @JvmField val content: jj1)

/** The lazy item factory: a = the item of an index. */
class LazyItemFactory {
    fun a(index: Int, keys: List<Any?>, contentType: Any?, content: jj1) = og2(index, keys.getOrNull(index) ?: index, contentType, content)
}

/** LazyLayoutItemProvider: f = the items' state, q = the factory, d = the content type. */
class rh2(@JvmField val f: fd4, @JvmField val q: LazyItemFactory, @JvmField val d: Any?)

/** The retained values store: b = installed, c = entered, a = install. */
class gr2 {
    @JvmField var b = false
    @JvmField var c = false

    fun a() {
        b = true
    }
}

/** Compose's precondition throw. */
object hm3 {
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** A store of values kept across compositions. */
class m13

/** A typeface resolver for API 28 and up, and the one before it (kind: the style weight). */
class ed1(@JvmField val kind: Int)
class fd1(@JvmField val kind: Int)

/** The value of the Nominatim geocoder (kind 15): it holds nothing. */
class qv1

/** IntRect: left, top, right, bottom. */
class d72(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** The states a pending value moves through. */
enum class b64 { PENDING, CREATING, CREATED }

/** An atomic state slot: a = compare and set, b = its field updater. */
class gv(@Volatile @JvmField var state: Any?) {
    fun a(expect: Any, update: Any) = b.compareAndSet(this, expect, update)

    companion object {
        @JvmField val b: AtomicReferenceFieldUpdater<gv, Any> =
            AtomicReferenceFieldUpdater.newUpdater(gv::class.java, Any::class.java, "state")
    }
}

/** g = a new atomic state slot. */
object a82 {
    fun g(initial: Any?) = gv(initial)
}

/** A view projection and a boolean callback, as ValueHolder is made from them. */
fun interface BooleanCallback {
    fun invoke(value: Boolean)
}

object n92 {
    val a = Unit
}

/** The resume state of ValueHolder.resumeCoroutine. */
class resumeState(private val holder: ValueHolder, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return holder.resumeCoroutine(this)
    }
}

/** ProfileInstaller's DiagnosticsCallback: m = a diagnostic, n = a result. */
interface pp3 {
    fun m()
    fun n(code: Int, data: Any?)
}
