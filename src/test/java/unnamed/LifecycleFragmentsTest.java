/*
 * Drives lifecycle observer dispatch and back-gesture routing on a Robolectric activity. The
 * handlers helper builds a one-entry table that maps a StartObserver method to an event, then
 * reads back the list that LifecycleObserverInfo files under that event. The first test passes
 * that list to invokeCallbacks with a created activity as the owner. The second test enables
 * predictive back before building the activity. It then checks that asking for the back-pressed
 * dispatcher stacks a new top callback, that invoking it finishes the activity, and that
 * unregistering it restores the earlier one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lifecycle and activity fragments, called as AndroidX calls them. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentsTest {
    /**
     * Keeps the owner handed to onStart so the test can compare identities. onStop always throws,
     * so the test can see how a failing handler is reported.
     */
    public static class StartObserver implements LifecycleObserver {
        LifecycleOwner startedBy;

        public void onStart(LifecycleOwner owner) {
            startedBy = owner;
        }

        public void onStop() {
            throw new IllegalStateException("stop failed");
        }
    }

    /**
     * ObserverMethod gets the parameter count along with the method looked up by name and
     * parameter types. getMethod throws NoSuchMethodException if StartObserver has no public
     * method of that shape.
     */
    private static List handlers(String name, LifecycleEvent event, Class<?>... args) throws Exception {
        HashMap methods = new HashMap();
        methods.put(new ObserverMethod(args.length, StartObserver.class.getMethod(name, args)), event);
        return (List) new LifecycleObserverInfo(methods).methodsByEvent.get(event);
    }

    @Test
    public void reflectiveObserverReceivesOnStartAndItsFailureSurfaces() throws Exception {
        // The activity is only created, not started; it serves purely as the LifecycleOwner passed
        // to the handler.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).create().get();
        StartObserver observer = new StartObserver();

        // onStart takes one LifecycleOwner parameter, so the owner given here must reach it as its
        // argument.
        LifecycleObserverInfo.invokeCallbacks(
                handlers("onStart", LifecycleEvent.ON_START, LifecycleOwner.class), owner, LifecycleEvent.ON_START, observer);
        assertSame(owner, observer.startedBy);

        // The observer's IllegalStateException is not thrown as it is. It arrives wrapped one
        // level down, as the cause of the RuntimeException caught here.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> LifecycleObserverInfo.invokeCallbacks(
                handlers("onStop", LifecycleEvent.ON_STOP), owner, LifecycleEvent.ON_STOP, observer));
        assertEquals("stop failed", failure.getCause().getMessage());
    }

    @Test
    public void backGestureReachesTheActivityThroughTheBackPressedDispatcher() {
        // An app that opts into predictive back (android:enableOnBackInvokedCallback).
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        // setup() runs the activity up to resumed and visible, so its decor view has a view root
        // with a back dispatcher.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WindowOnBackInvokedDispatcher window =
                activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        // This is the callback on top before anything asks for the back-pressed dispatcher.
        OnBackInvokedCallback systemCallback = window.getTopCallback();
        // Only the side effect matters: after this call a different callback is on top.
        activity.getOnBackPressedDispatcher();

        OnBackInvokedCallback top = window.getTopCallback();
        assertNotSame(systemCallback, top);
        assertFalse(activity.isFinishing());
        top.onBackInvoked();
        assertTrue(activity.isFinishing());

        // Once the stacked callback is removed, the earlier one is on top again, so registration
        // pushed onto the stack rather than replacing it.
        BackCallbacks.unregisterBackCallback(BackCallbacks.dispatcherOf(activity), top);
        assertSame(systemCallback, window.getTopCallback());
    }
}
