/*
 * Sets up one ComponentActivity under Robolectric, hands a listener to the process lifecycle's a,
 * and expects the listener to have collected exactly one event, ON_RESUME.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessLifecycleTest {
    @Test
    fun theProcessResumesWithItsFirstActivity() {
        val events = ArrayList<LifecycleEvent>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ProcessLifecycleOwner.instance.lifecycle.a { _, event -> events.add(event) }
        assertEquals(listOf(LifecycleEvent.ON_RESUME), events)
    }
}
