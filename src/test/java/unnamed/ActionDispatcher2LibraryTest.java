/*
 * Each case builds an ActionDispatcher2 from the values its callback needs, with the case number
 * as the last argument, and invokes it the way the owning library would. It then reads back the
 * state those values hold. Nothing is shared between cases: every block makes its own states, refs
 * and scopes, so the cases can be reordered. Compose cases, coroutine and lifecycle cases, and
 * camera and registry cases each get their own test method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alritix.android.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ActionDispatcher2's library cases, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcher2LibraryTest {
    @Test
    public void composeCases() {
        // 1: a text field hands on changed text only
        List<Object> changes = new ArrayList<>();
        Function1 onChange = text -> changes.add(text);
        MutableState text = (MutableState) StateFactory.mutableStateOf("");
        MutableState field = (MutableState) StateFactory.mutableStateOf(null);
        // Case 1 holds the change callback, the current text state and a second state. Invoking it
        // twice with "hi" must hand on the text only once, because the second call sees no change.
        ActionDispatcher2 textField = new ActionDispatcher2(onChange, text, field, 1);
        textField.invoke(new tn4("hi"));
        textField.invoke(new tn4("hi"));
        assertEquals(List.of("hi"), changes);
        // 2: a tooltip's long click shows it
        hr4 tooltip = new hr4();
        v44 semantics = new v44();
        // Case 2 does not show the tooltip when invoked. It stores a semantics action under h44.c,
        // and the next line fetches and runs that action, which is what sets isVisible.
        new ActionDispatcher2("Info", CoroutineScopeKt.MainScope(), tooltip, 2).invoke(semantics);
        ((j3) semantics.properties.get(h44.c)).action.invoke();
        assertTrue(tooltip.isVisible);
        // 11: a fling step stops the animation when the scroll is not consumed
        Ref.FloatRef last = new Ref.FloatRef();
        Ref.FloatRef velocity = new Ref.FloatRef();
        ol animation = new ol(StateFactory.mutableStateOf(10.0F), 3.0F, new ol.Converter(v -> v));
        // The scroll lambda gives back only 94% of each delta, so a step is never fully consumed.
        // The step still records the animation's value (10) and velocity (3) in the two refs
        // before the animation stops running.
        new ActionDispatcher2(last, delta -> delta * 0.94F, velocity, (h11) null).invoke(animation);
        assertEquals(10.0F, last.element, 0.0F);
        assertEquals(3.0F, velocity.element, 0.0F);
        assertFalse(animation.running);
        // 13 and 14: anchored placement, mirrored in right-to-left layouts
        oj3 placeable = new oj3();
        k95 state = new k95(Map.of("open", 40.0F), () -> "open");
        state.offset = 12.0F;
        // Case 13, not looking ahead, places at the state's current offset, 12, and not at the 40
        // stored for the "open" anchor.
        new ActionDispatcher2(new ls2(), new v81(state, mc3.Horizontal), placeable, 13).invoke(new nj3());
        assertEquals(12, placeable.x);
        w81 rtl = new w81(new vb(Map.of("open", 40.0F), () -> "open"), mc3.Horizontal);
        rtl.layoutNode.E = gd2.Rtl;
        ls2 lookahead = new ls2();
        lookahead.lookingAhead = true;
        // Case 14 looks ahead, so it uses the anchor value for the current "open" target, 40. With
        // a right-to-left layout direction the horizontal position is negated, which gives -40.
        new ActionDispatcher2(lookahead, rtl, placeable, 14).invoke(new nj3());
        assertEquals(-40, placeable.x);
        // 12: text menu items and separators
        wu0 menu = new wu0();
        // One item and one separator go in, and the menu gets two entries. The separator becomes
        // the shared marker l33.b rather than an item of its own.
        new ActionDispatcher2(new ql4(List.of(new yl4("Copy", 0, () -> Unit.INSTANCE), new cm4())),
                RuntimeEnvironment.getApplication(), new dm4(), 12).invoke(menu);
        assertEquals(2, menu.a.size());
        assertEquals(l33.b, menu.a.get(1));
        // 28: a downward fling settles the sheet hidden and dismisses it
        o74 sheet = new o74();
        boolean[] dismissed = new boolean[1];
        Function0 onDismiss = () -> dismissed[0] = true;
        // The unconfined dispatcher runs the settling coroutine on the calling thread until it
        // first suspends, which lets the assertion read dismissed straight after invoke without
        // waiting. A positive velocity of 800 is the downward fling.
        new ActionDispatcher2(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), sheet, onDismiss, 28)
                .invoke(800.0F);
        assertTrue(dismissed[0]);
    }

    @Test
    public void coroutineAndLifecycleCases() {
        // 9: a job's end completes the deferred, after handing on the value
        List<Object> results = new ArrayList<>();
        Deferred done = CompletableDeferredKt.CompletableDeferred("done");
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // A null cause means the job ended normally. The value of done reaches the callback first,
        // and the deferred completes after it.
        new ActionDispatcher2(done, deferred, (Function1) value -> results.add(value), 9).invoke(null);
        assertEquals(List.of("done"), results);
        assertTrue(deferred.isCompleted());
        CompletableDeferred cancelled = CompletableDeferredKt.CompletableDeferred(null);
        new ActionDispatcher2(done, cancelled, (Function1) value -> results.add(value), 9)
                .invoke(new CancellationException("stop"));
        assertTrue(cancelled.isCancelled());
        // 21: a start effect runs on start and is undone on stop and on leaving
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        List<String> events = new ArrayList<>();
        Function1 onStart = scope -> {
            events.add("start");
            return (DisposableEffectResult) () -> events.add("stop");
        };
        DisposableEffectResult effect = (DisposableEffectResult) new ActionDispatcher2((Object) controller.get(), new sj2(),
                onStart, 21).invoke(null);
        controller.start().stop();
        effect.dispose();
        controller.start();
        // Only one "stop" is recorded. Once the activity stops, the effect is already undone, so
        // dispose adds nothing. The restart after dispose adds no second "start", which shows the
        // observer is gone.
        assertEquals(List.of("start", "stop"), events);
        // Stops and destroys the activity so it does not outlive the test.
        controller.stop().destroy();
    }

    @Test
    public void cameraAndRegistryCases() {
        // 20: CameraX initialisation gets the application context
        xc0 provider = new xc0(null);
        // Case 20 ignores its third argument and the invoke argument. It hands the application
        // context to the provider.
        new ActionDispatcher2(provider, RuntimeEnvironment.getApplication(), (Object) null, 20).invoke(null);
        assertEquals(RuntimeEnvironment.getApplication(), provider.context);
        // 15: an entry leaves the registry only while it is the one stored
        a95 registry = new a95(0);
        sc4 entry = new sc4();
        registry.d.put("key", entry);
        // Case 15 removes by identity as well as key: a different sc4 under the same key leaves
        // the stored entry where it is.
        new ActionDispatcher2(registry, "key", new sc4(), 15).invoke(null);
        assertEquals(entry, registry.d.get("key"));
        new ActionDispatcher2(registry, "key", entry, 15).invoke(null);
        assertNull(registry.d.get("key"));
    }
}
