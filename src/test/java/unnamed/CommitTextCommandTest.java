/*
 * Calls a set of small UI-runtime pieces directly, in the way the framework calls them, under the
 * Robolectric runner. Each case builds a piece by hand, drives it through one or two calls, and
 * then asserts on the fields, arrays or recorded canvas ops it leaves behind. The first case
 * commits text into an edit state and reads back the content and the cursor. The second case works
 * through measuring, drawing, padding, saving, bounds callbacks, continuations and error messages.
 * The floats helper packs two floats into one long, so that code taking an offset gets an exact
 * position.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Compose internals (L1), as Compose calls them: an IME commit, and its layout, drawing, state and coroutine parts. */
@RunWith(RobolectricTestRunner.class)
public class CommitTextCommandTest {
    @Test
    public void commitReplacesCompositionOrSelectionAndPlacesCursor() {
        // The cursor is at 9 and the composition spans 6..9 ("wor"), so the commit replaces the
        // composing region instead of inserting at the cursor. "world" then ends at 6 + 5 = 11,
        // and a new cursor position of 1 puts the cursor right after the committed text.
        EditState composing = new EditState("hello wor", 9, 9);
        composing.compositionStart = 6;
        composing.compositionEnd = 9;
        new CommitTextCommand("world", 1).apply(composing);
        assertEquals("hello world", composing.content.toString());
        assertEquals(11, composing.selectionStart);

        // With no composition, the selection 1..4 ("bcd") is what gets replaced, giving "a" + "XY"
        // + "ef". A new cursor position of 0 leaves the cursor before the inserted text, at index
        // 1.
        EditState selected = new EditState("abcdef", 1, 4);
        new CommitTextCommand("XY", 0).apply(selected);
        assertEquals("aXYef", selected.content.toString());
        assertEquals(1, selected.selectionEnd);
    }

    /**
     * Puts x's raw bit pattern in the high 32 bits and y's in the low 32. The mask on y stops y's
     * sign bit from spreading into the high half when the int is widened to long.
     */
    private static long floats(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Test
    public void layoutDrawingStateAndCoroutineFragments() {
        // A ruler scope measures once but tells its owner every time; ruler values keep their states (3 added, 1 changed).
        int[] changes = {0};
        // The coordinates report (2.6, 4.2) as the root position and 7 as the size. The expected
        // cached size, 3 << 32 | 4, shows each axis rounded (2.6 to 3, 4.2 to 4), and the
        // timestamp field is expected to hold the reported 7.
        CachedDraw ruler = new CachedDraw(new Renderer(new Coordinates() {
            public long toRoot(long offset) {
                return floats(2.6F, 4.2F);
            }

            public long getSize() {
                return 7L;
            }
        }, new RendererHost(() -> changes[0]++), 2.0F, 1.0F));
        ruler.measure();
        ruler.measure();
        assertEquals(List.of(3L << 32 | 4, 7L, 2L), List.of(ruler.cachedSize, ruler.cachedTimestamp, (long) changes[0]));
        // Five distinct keys fill the entries, which leaves eight slots. The three unused slots
        // keep state 0. Adding the first key again with the same value leaves its state at 3. The
        // key read back from slot 1, whichever key that is, then gets 9.0, and its state becomes
        // 1.
        EntryKey first = new EntryKey();
        for (EntryKey key : new EntryKey[] {first, new EntryKey(), new EntryKey(), new EntryKey(), new EntryKey()}) {
            ruler.addEntry(key, 1.0F);
        }
        ruler.addEntry(first, 1.0F);
        ruler.addEntry(((EntryKey[]) ruler.owner.entries.keys)[1], 9.0F);
        assertArrayEquals(new byte[] {3, 1, 3, 3, 3, 0, 0, 0}, (byte[]) ruler.owner.entries.states);

        // Offsets and sizes as IntOffsets; a background drawn unless unspecified; a layer's alpha.
        f41 density = new f41(2.0F);
        // The second constructor argument picks which case the invoker runs, and the lambda
        // supplies the value it works from. With density 2, the value 3 comes back as 6 in the
        // high half and 0 in the low half.
        assertEquals(6L << 32, ((z62) new DispatchInvoker(() -> new j71(3.0F), 0).invoke(density)).a);
        // The packed pair (3.0, -1.0) comes back as 0x3FFFFFFFF. That is 3 in the high half and -1
        // (all ones) in the low half, so the floats turn into integers with no density factor.
        assertEquals(0x3FFFFFFFFL, ((z62) new DispatchInvoker(() -> new f93(floats(3.0F, -1.0F)), 2).invoke(density)).a);
        i91 canvas = new i91(5L);
        // This call and the next run the same case with two different colours. Only the second
        // records an op, so the canvas ends with a single rect in that colour.
        new DispatchInvoker(() -> new an0(an0.h), 1).invoke(canvas);
        new DispatchInvoker(() -> new an0(an0.b), 1).invoke(canvas);
        zw3 layer = new zw3();
        // Case 4 takes the supplied 0.5 and stores it as the layer's alpha.
        new DispatchInvoker(() -> 0.5F, 4).invoke(layer);
        assertEquals(List.of("rect " + ColorUtils.format(an0.b)), canvas.ops);
        assertEquals(0.5F, layer.alpha, 0.0F);

        // A flipped vector is mirrored only right to left, at the alpha it was given.
        FlippablePainter painter = new FlippablePainter(new kv1("Back"));
        painter.a(0.5F);
        painter.flipState.setValue(true);
        // The earlier background op is cleared, so only the painter's two draws are compared
        // below.
        canvas.ops.clear();
        // In right-to-left, the draw is wrapped in save, a horizontal mirror (-1, 1) and restore.
        // The left-to-right draw that follows is recorded bare, and both draws use the alpha set
        // earlier.
        canvas.layoutDirection = gd2.Rtl;
        painter.e(canvas);
        canvas.layoutDirection = gd2.Ltr;
        painter.e(canvas);
        assertEquals(List.of("save", "scale -1.0 1.0", "vector Back alpha 0.5", "restore", "vector Back alpha 0.5"), canvas.ops);

        // Placed at the top start; paddings follow their state; a Saver saves and restores through its two functions.
        PlaceableOffset placed = new PlaceableOffset(10, 20);
        // x is moved to 5 beforehand, so the assertion proves that the placer actively puts it
        // back at 0.
        placed.x = 5;
        // A null entry sits beside the real one, and the call must still complete. The real
        // placeable lands at (0, 0) whatever the 30 and 40 are.
        new OffsetPlacer(new PlaceableOffset[] {placed, null}, new OffsetModifier(), 30, 40).invoke(new PlacementScope());
        assertEquals(List.of(0, 0), List.of(placed.x, placed.y));
        DelegatingSpacing padding = new DelegatingSpacing();
        ((MutableState) padding.spacingState).setValue(new SpacingValues(1.0F, 2.0F, 3.0F, 4.0F));
        // The state holds (1, 2, 3, 4). In right-to-left, the left padding is expected to be the
        // third value, 3, and the right padding the first value, 1. Top and bottom stay 2 and 4.
        assertEquals(List.of(3.0F, 1.0F, 2.0F, 4.0F), List.of(padding.calculateLeftPadding(gd2.Rtl),
                padding.calculateRightPadding(gd2.Rtl), padding.calculateTopPadding(), padding.calculateBottomPadding()));
        DualHandler saver = new DualHandler((scope, value) -> "saved " + value, value -> "restored " + value);
        // j goes through the first lambda, saving, and ignores the null scope here. e goes through
        // the second lambda, restoring.
        assertEquals(List.of("saved 1", "restored 2"), List.of(saver.j(null, 1), saver.e(2)));

        // Selection colours compare by value and print as colours.
        SelectionColors colors = new SelectionColors(an0.b, an0.d);
        assertEquals(colors, new SelectionColors(an0.b, an0.d));
        assertEquals(colors.hashCode(), new SelectionColors(an0.b, an0.d).hashCode());
        // Swapping the two colours gives a different value, so equality depends on which colour is
        // the handle colour and which is the background.
        assertNotEquals(colors, new SelectionColors(an0.d, an0.b));
        assertEquals("SelectionColors(selectionHandleColor=Color(ff000000), selectionBackgroundColor=Color(ffffffff))", colors.toString());

        // Layout bounds reach the callback, mapped into the chain's coordinator, only while attached; removal relinks the chain and drops an emptied key.
        LayerRegistry registry = new LayerRegistry();
        // The time recorded in each rect comes from this field, and the assertion below expects 9.
        registry.currentTime = 9L;
        NodeHandle node = new NodeHandle();
        node.element = new LayoutElement();
        node.coordinator = new Coordinator();
        // The size packs width 100 in the high half and height 50 in the low half. These are the
        // figures added to the top-left corner below.
        node.coordinator.size = 100L << 32 | 50;
        node.element.chain.coordinator = new Coordinator();
        List<Object> rects = new ArrayList<>();
        LayerNode bounds = new LayerNode(registry, 1, node, rects::add);
        // This first dispatch happens while the element isn't attached, so it must deliver
        // nothing. That is why only one rect exists after two calls.
        bounds.dispatch(3L << 32 | 4, 0L, 5L, 6L, null);
        node.element.attached = true;
        bounds.dispatch(3L << 32 | 4, 0L, 5L, 6L, null);
        // The bottom-right corner is the top-left corner plus the coordinator size: (3 + 100, 4 +
        // 50) = (103, 54).
        assertEquals(List.of(3L << 32 | 4, 103L << 32 | 54, 9L), List.of(((RectInfo) rects.get(0)).topLeft, ((RectInfo) rects.get(0)).bottomRight, ((RectInfo) rects.get(0)).time));
        assertEquals(1, rects.size());
        LayerNode next = new LayerNode(registry, 1, node, rects::add);
        // bounds is placed into key 1's slot by hand, with next chained behind it. Removing bounds
        // must therefore promote next to the head of that key.
        int slot = registry.byKey.findInsertIndex(1);
        registry.byKey.values[slot] = bounds;
        bounds.next = next;
        bounds.remove();
        assertSame(next, registry.byKey.get(1));
        ComposeHostView owner = new ComposeHostView();
        node.element.owner = owner;
        node.element.registered = true;
        node.element.semanticsId = 7;
        // With a registered owner and semantics id 7, removing the last node of key 1 reports id 7
        // as false to the owner's rect manager, and the key disappears from the registry.
        next.remove();
        assertEquals(Map.of(7, false), owner.rectManager.rects.updated);
        assertNull(registry.byKey.get(1));

        // Resumed continuations call again with their label's top bit set; a float callback hears its value.
        EmitContinuation emit = new EmitContinuation((value, continuation) -> ((EmitContinuation) continuation).label, null);
        SuspendContinuation call = new SuspendContinuation(continuation -> ((SuspendContinuation) continuation).label, null);
        // Each lambda returns its continuation's label as it stands during the repeated call.
        // Integer.MIN_VALUE is the value with only the top bit set.
        assertEquals(List.of(Integer.MIN_VALUE, Integer.MIN_VALUE), List.of(emit.invokeSuspend("v"), call.invokeSuspend("v")));
        List<Object> heard = new ArrayList<>();
        // c passes its float argument to the callback and returns Unit. The two null arguments
        // aren't needed for that.
        assertSame(Unit.INSTANCE, new FloatCallbackInvoker(heard::add, null).c(null, 2.5F, null));
        assertEquals(List.of(2.5F), heard);

        // A failed op's message names it and the states around it.
        Operation insert = new Operation() {
            @Override
            public String toString() {
                return "Insert";
            }
        };
        // The op's name comes from its toString, the op number is printed as given, and the null
        // before and after states print as "null".
        assertEquals("Failed to execute op number 3:\nOperation: Insert\nBefore: null\nAfter: null",
                new FailedOpException(null, null, insert, 3, new IllegalStateException()).getMessage());
    }
}
