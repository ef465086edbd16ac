/*
 * Exercises NestedScrollingHelper in two roles, each set up through the same public fields. In the
 * first, the helper points at a NestedScrollView inside a Parent. That Parent records each
 * consumed-array nested scroll and consumes all remaining vertical distance, so the test can check
 * which calls reach it and what comes back. In the second, the fields hold a LayoutNode root and
 * other holders. measureAndCollect then turns synthetic one-pointer events into changes for the
 * node's handler and returns an int whose bits the test compares.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** NestedScrollingHelper as AndroidX's nested scrolling child and Compose's pointer input processor call it. */
@RunWith(RobolectricTestRunner::class)
class NestedScrollingHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only the seven-argument overload records anything; a call through the six-argument one would
     * leave seen empty and fail the first assertion.
     */
    private class Parent(context: Context) : FrameLayout(context), NestedScrollingParent3 {
        val seen = ArrayList<String>()

        override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {}

        override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
            // Entries read as dyConsumed/dyUnconsumed plus the type, for example "10/5 type 0".
            seen.add("$dyConsumed/$dyUnconsumed type $type")
            // All unconsumed vertical distance is claimed, so a caller passing 5 unconsumed gets
            // {0, 5} back in its array.
            consumed[1] = dyUnconsumed
        }
    }

    @Test
    fun aNestedScrollGoesToTheParentOfItsType() {
        val parent = Parent(context)
        val helper = NestedScrollingHelper().apply {
            scrollView = NestedScrollView(context).also { parent.addView(it) }
            touchParent = parent
            isDispatching = true
        }
        val consumed = IntArray(2)
        // The 10 and 5 arrive as dyConsumed and dyUnconsumed, and the final 0 as the type; the
        // parent's write into consumed shows up in the caller's array.
        assertTrue(helper.dispatchNestedScroll(0, IntArray(2), 10, 0, 5, consumed, 0))
        assertEquals(listOf("10/5 type 0"), parent.seen)
        assertArrayEquals(intArrayOf(0, 5), consumed)
        // No nonTouchParent is set, and a type 1 scroll with the same distances returns false.
        assertFalse(helper.dispatchNestedScroll(0, null, 10, 0, 5, null, 1))
        // With touchParent set and type 0, a scroll whose distances are all zero still returns
        // false.
        assertFalse(helper.dispatchNestedScroll(0, null, 0, 0, 0, null, 0))
    }

    /**
     * One pointer, id 7, at height 10. x is packed once as given and once shifted by 100, and down
     * tells whether it is pressed.
     */
    private fun event(x: Float, down: Boolean) =
        MeasureScope(0L, arrayListOf(fl3(7L, 0L, Offsets.pack(x + 100f, 10f), Offsets.pack(x, 10f), down, 1f, 1)))

    @Test
    fun aPointerEventBecomesChangesForTheNodesItHits() {
        val changes = ArrayList<ListItem>()
        // The handler's bounds are four floats spanning 0 to 50; the final event at x 60 falls
        // outside them. It records every change and consumes it unless pending is true and removed
        // is false.
        val root = LayoutNode().apply {
            add(floatArrayOf(0f, 0f, 50f, 50f)) { change ->
                changes.add(change)
                change.consumed = !change.pending || change.removed
            }
        }
        val processor = NestedScrollingHelper().apply {
            scrollView = ValueHolder(20)
            touchParent = root
            nonTouchParent = ItemMarker()
            scrollOffsets = ItemStore()
        }
        val host = AndroidComposeView(100f, 0f)

        // Tracing the handler rule: the first change (pending, not removed) stays unconsumed,
        // while the second and third are consumed. Only results 7 and 5 have the 4 bit set.
        assertEquals(1, processor.measureAndCollect(event(10f, true), host, false))
        assertEquals(7, processor.measureAndCollect(event(20f, true), host, false))
        assertEquals(5, processor.measureAndCollect(event(20f, false), host, false))
        assertEquals(listOf(true, true, false), changes.map { it.pending })
        assertEquals(listOf(false, true, true), changes.map { it.removed })
        // The second change's previous x is 10, which matches the first event's x. Its getSize
        // with true also gives 10, the step from 10 to 20.
        assertEquals(10f, Offsets.x(changes[1].previousPosition))
        assertEquals(10f, Offsets.x(ItemUtils.getSize(changes[1], true)))
        // A press outside the node's bounds leaves bit 0 clear, unlike the first press at x 10,
        // which returned 1.
        assertEquals(0, processor.measureAndCollect(event(60f, true), host, false) and 1)
    }
}
