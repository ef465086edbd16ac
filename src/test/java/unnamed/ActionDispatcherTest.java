/*
 * Each test builds a fresh ActionDispatcher per call and checks what a kind returns for one input.
 * The kinds are grouped by what they build: transition specs, two-digit hex strings for bytes, the
 * session-established callback with its log line, and small library callbacks. The session
 * callback is a static slot, so that test restores it in a finally block so other tests do not see
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** ActionDispatcher's kinds other than the proof-of-work ones, which the settings sheet drives. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private static Object run(int kind, Object item) {
        // A new dispatcher per call, so no kind can carry state from one assertion into the next.
        return new ActionDispatcher(kind).invoke(item);
    }

    private static int offset(Object part, int fullWidth) {
        // Applies a slide part's offset lambda to the full width, turning the spec into a plain
        // number that can be compared.
        return (Integer) ((od1.Part) part).offset.invoke(fullWidth);
    }

    @Test
    public void slideTransitionsFollowTheDirectionAndFadeTransitionsHaveNone() {
        // tk(0, 1) moves forward from 0 to 1, so the new screen enters from +width and the old one
        // leaves to -width. tk(2, 1) moves back and flips both signs.
        qu0 forward = (qu0) run(9, new tk(0, 1));
        assertEquals(100, offset(forward.enter.parts.get(0), 100));
        assertEquals(-100, offset(forward.exit.parts.get(0), 100));
        assertEquals("fadeIn", ((od1.Part) forward.enter.parts.get(1)).kind);
        // The slide-in lasts 180 ms, while the exit's fade takes 120 ms.
        assertEquals(180, ((od1.Part) forward.enter.parts.get(0)).spec.durationMillis);
        assertEquals(120, ((od1.Part) forward.exit.parts.get(1)).spec.durationMillis);
        qu0 back = (qu0) run(9, new tk(2, 1));
        assertEquals(-100, offset(back.enter.parts.get(0), 100));
        assertEquals(100, offset(back.exit.parts.get(0), 100));

        // Kind 10 builds fades only: one part on each side, and a size transform that does not
        // clip.
        qu0 fade = (qu0) run(10, new tk(0, 1));
        assertEquals(1, fade.enter.parts.size());
        assertEquals("fadeIn", ((od1.Part) fade.enter.parts.get(0)).kind);
        assertEquals("fadeOut", ((od1.Part) fade.exit.parts.get(0)).kind);
        assertFalse(((SizeTransform) fade.d).clip);
    }

    @Test
    public void byteKindsWriteTwoLowercaseHexDigitsWhereBytesAreJoined() {
        for (int kind : new int[] {13, 17, 18, 19, 20, 21, 23, 29}) {
            // Every byte kind pads to two lowercase digits and reads the byte as unsigned. So 10
            // gives "0a" and -1 gives "ff", not "-1".
            assertEquals("0a", run(kind, (byte) 10));
            assertEquals("ff", run(kind, (byte) -1));
        }
        // With an empty separator, prefix and postfix, and no limit (-1), the bytes 0, -1 and 127
        // join to "00", "ff" and "7f".
        assertEquals("00ff7f", ArraysKt.joinToString(new byte[] {0, -1, 127}, "", "", "", -1, "...", new IndexedFunction(26)));
    }

    @Test
    public void establishedSessionIsLoggedAndHandedToTheRegisteredCallback() {
        List<String> peers = new ArrayList<>();
        // The callback records the peer and then throws. The assertion below still expects Unit,
        // so a failing callback does not change kind 22's result.
        MeshSessionCallbacks.instance = new MeshSessionCallbacks() {
            @Override
            public void onSessionEstablished(String peerID) {
                peers.add(peerID);
                throw new IllegalStateException("a failing callback changes nothing");
            }
        };
        try {
            assertSame(Unit.INSTANCE, run(22, "0123456789abcdef"));
        } finally {
            // The static slot is cleared so the registered callback cannot reach later tests.
            MeshSessionCallbacks.instance = null;
        }
        assertEquals(Arrays.asList("0123456789abcdef"), peers);
        // The log line shows only the first 8 characters of the peer ID.
        assertEquals("BLE Noise session established with 01234567", ShadowLog.getLogsForTag("BluetoothMeshService").get(0).msg);
        // With no callback registered, kind 22 still logs and returns Unit.
        assertSame(Unit.INSTANCE, run(22, "fedcba9876543210"));
    }

    @Test
    public void libraryKindsAnswerAsTheirLibraryCallsThem() {
        // Kind 4 halves its input: 8 gives 4.
        assertEquals(4.0F, (Float) run(4, 8.0F), 0.0F);
        // Kind 6 gives NaN whatever it is passed.
        assertTrue(Float.isNaN((Float) run(6, 3)));
        assertEquals(Boolean.TRUE, run(7, null));
        assertEquals(Boolean.FALSE, run(11, new cg3()));
        assertEquals(Boolean.TRUE, run(11, new zl()));
        // Kind 12 drops the first element of the list: [1, 2, 3] gives 2 and 3.
        assertEquals(Arrays.asList(2, 3), SequencesKt.toList((Sequence) run(12, Arrays.asList(1, 2, 3))));

        // The upper 32 bits hold 7 and the lower hold 5. Kind 14 stores the upper half as the
        // height and writes 0.0 as the width, whatever the lower half holds.
        tp2 cache = new tp2(7L << 32 | 5L);
        run(14, cache);
        assertEquals(7, cache.values.get("height"));
        assertEquals(0.0F, cache.values.get("width"));

        v44 semantics = new v44();
        run(28, semantics);
        assertEquals(0, semantics.properties.get("role"));

        Context context = RuntimeEnvironment.getApplication();
        ri3 locals = new ri3();
        locals.values.put(ee.b, context);
        // Kind 27 reads the context from the locals under ee.b. Without the leanback system
        // feature it answers r40.c, and with that feature it answers u40.b.
        assertSame(r40.c, run(27, locals));
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(u40.b, run(27, locals));
    }
}
