// Stands in for AndroidX core's NestedScrollingParent2 and 3 (androidx.core.view).
package unnamed

import android.view.View

/**
 * AndroidX also declares onStartNestedScroll and more.
 */
interface NestedScrollingParent2 {
    fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int)
}

interface NestedScrollingParent3 : NestedScrollingParent2 {
    fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray)
}
