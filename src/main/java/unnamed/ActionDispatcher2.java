/*
 * Serves many unrelated callbacks through one Function1 type: each constructor fixes a case id and
 * stores up to three captured objects, and invoke switches on that id, casts the stored objects
 * back to the types that case expects and applies them to its single argument. The id must match
 * the slot layout its constructor used, because any mismatch only appears as a ClassCastException
 * when invoke runs. Instances keep no mutable state of their own; each case changes only the
 * objects it captured or received. Case 24 delegates to drawGraph, which renders a mesh snapshot,
 * and the other cases are handled inline.
 */
package unnamed;

import android.app.RemoteAction;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.alritix.android.MainActivity;
import com.alritix.android.R;
import com.alritix.android.nostr.NearbyNotesController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds up to three captured values and runs one of several small callbacks, selected by {@link #caseId}.
 */
public final class ActionDispatcher2 implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and any other value falls to
     * the default branch, which applies three captured values to the argument.
     */
    public final int caseId;
    /**
     * Constructors fill the three slots in different orders, so what a slot holds depends on the
     * case; each case in invoke names its slots explicitly before use.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * Used for case 11: the last-seen animation value goes in firstValue, the receiver of scroll
     * deltas in thirdValue and the velocity holder in secondValue.
     */
    public ActionDispatcher2(Ref.FloatRef lastValue, r14 scrollScope, Ref.FloatRef velocity, h11 spec) {
        this.caseId = 11;
        this.firstValue = lastValue;
        this.thirdValue = scrollScope;
        this.secondValue = velocity;
    }

    /**
     * Used for case 7: the node goes in firstValue, the continuation in thirdValue and the scroll
     * scope in secondValue.
     */
    public ActionDispatcher2(hu0 node, by4 by, b92 continuation, l24 scrollScope) {
        this.caseId = 7;
        this.firstValue = node;
        this.thirdValue = continuation;
        this.secondValue = scrollScope;
    }

    /**
     * Used for case 6. Note the order: b goes to secondValue and c to firstValue, which case 6
     * reads as the sender name and the selected message.
     */
    public ActionDispatcher2(q23 b, q23 c, q23 d) {
        this.caseId = 6;
        this.secondValue = b;
        this.firstValue = c;
        this.thirdValue = d;
    }

    /**
     * The caller supplies the case id and the values in first, second, third order.
     */
    public ActionDispatcher2(int i, Object o, Object o1, Object o2, boolean z) {
        this.caseId = i;
        this.firstValue = o;
        this.secondValue = o1;
        this.thirdValue = o2;
    }

    /**
     * Stores the Context in thirdValue, which is where each Context-reading case (0, 10, 12, 17,
     * 18, 20, 23, 26) looks for it.
     */
    public ActionDispatcher2(Context context, Object o, Object o1, int i) {
        this.caseId = i;
        this.thirdValue = context;
        this.firstValue = o;
        this.secondValue = o1;
    }

    /**
     * Unlike the general constructor, the second parameter goes to thirdValue and the third to
     * secondValue.
     */
    public ActionDispatcher2(Object o, Object o1, Object o2, int i) {
        this.caseId = i;
        this.firstValue = o;
        this.thirdValue = o1;
        this.secondValue = o2;
    }

    /**
     * Draws in three layers, so later layers paint over earlier ones: edges, then weighted paths,
     * then node circles and labels. Every position comes from a GraphNode looked up by id in
     * graph.nodes, and an edge or hop whose id is absent is skipped without error.
     */
    private final Object drawGraph(Object obj) {
        MeshGraphSnapshot graph = (MeshGraphSnapshot) this.firstValue;
        fn0 colorScheme = (fn0) this.thirdValue;
        lg3 redrawState = (lg3) this.secondValue;
        i91 drawScope = (i91) obj;
        redrawState.h();
        LinkedHashMap nodes = graph.nodes;
        ArrayList edges = graph.edges;
        int size = edges.size();
        int i = 0;
        while (i < size) {
            Object item = edges.get(i);
            i++;
            GraphEdge edge = (GraphEdge) item;
            GraphNode from = (GraphNode) nodes.get(edge.from);
            GraphNode to = (GraphNode) nodes.get(edge.to);
            // An edge is drawn only when both endpoint ids resolve to nodes.
            if (from != null && to != null) {
                // An offset is packed as the raw bits of x (high half) and y (low half) in one long
                long start = (long) Float.floatToRawIntBits(from.x) << 32 | Float.floatToRawIntBits(from.y) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(to.x) << 32 | Float.floatToRawIntBits(to.y) & 0xffffffffL;
                long edgeColor = rb5.e(4283076834L);
                // A confirmed edge is one solid line of width 5. An unconfirmed edge is split at
                // its midpoint into a solid half of width 4 and a fainter dashed half.
                if (edge.confirmed) {
                    i91.w0(drawScope, edgeColor, start, end, 5.0F, 0, null, 496);
                } else {
                    // Solid from the reporting side to the middle, dashed for the rest
                    boolean fromReporter = Intrinsics.areEqual(edge.reportedBy, edge.from);
                    // When the edge was reported by its to node, the roles swap, so the solid half
                    // always starts at the reporter's end.
                    long solidStart = fromReporter ? start : end;
                    long dashedEnd = fromReporter ? end : start;
                    float startX = Float.intBitsToFloat((int) (start >> 32));
                    // The midpoint is found by unpacking both offsets. From (0, 0) to (10, 20) it
                    // gives middle (5, 10), which is repacked the same way.
                    float midX = (Float.intBitsToFloat((int) (end >> 32)) + startX) / 2.0F;
                    float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
                    float midY = (Float.intBitsToFloat((int) (end & 0xffffffffL)) + startY) / 2.0F;
                    long middle = (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
                    i91.w0(drawScope, edgeColor, solidStart, middle, 4.0F, 0, null, 496);
                    // The dashed half uses the edge colour passed through an0.b with 0.6, the same
                    // call the paths make with their weight.
                    long dashedColor = an0.b(0.6F, edgeColor);
                    // Dashes are 10 on and 10 off, starting at phase 0.
                    float[] intervals = {10.0F, 10.0F};
                    i91.w0(drawScope, dashedColor, middle, dashedEnd, 4.0F, 0, new hh(new DashPathEffect(intervals, 0.0F)), 464);
                }
            }
        }
        ArrayList paths = graph.paths;
        int pathCount = paths.size();
        int j = 0;
        while (j < pathCount) {
            Object item = paths.get(j);
            j++;
            Pair path = (Pair) item;
            List hops = (List) path.getFirst();
            // Each path pairs its list of hop ids with a weight that sets both its an0.b colour
            // and its line width; a weight of 0.5 gives width 0.5 * 4 + 2 = 4.
            float alpha = ((Number) path.getSecond()).floatValue();
            long pathColor = an0.b(alpha, rb5.e(4294956800L));
            float width = alpha * 4.0F + 2.0F;
            // Consecutive hops form segments, so n hops draw n - 1 segments. An empty or
            // single-hop list leaves last at -1 or 0 and draws nothing, and a missing node drops
            // only that one segment.
            int last = hops.size() - 1;
            int k = 0;
            while (k < last) {
                GraphNode from = (GraphNode) nodes.get(hops.get(k));
                k++;
                GraphNode to = (GraphNode) nodes.get(hops.get(k));
                if (from != null && to != null) {
                    long start = (long) Float.floatToRawIntBits(from.x) << 32 | Float.floatToRawIntBits(from.y) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(to.x) << 32 | Float.floatToRawIntBits(to.y) & 0xffffffffL;
                    i91.w0(drawScope, pathColor, start, end, width, 1, null, 480);
                }
            }
        }
        // The label Paint is built once per draw and reused for every node; its text size is 12
        // converted through the draw scope.
        int labelColor = rb5.v0(colorScheme.q);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(drawScope.m0(jh2.p(12)));
        paint.setColor(labelColor);
        for (GraphNode node : (Collection<GraphNode>) nodes.values()) {
            long center = (long) Float.floatToRawIntBits(node.x) << 32 | Float.floatToRawIntBits(node.y) & 0xffffffffL;
            float activity = node.activity;
            // Only nodes with activity above 0.05 get the extra outer circle. At activity 0.5 the
            // radii are 26 for that circle, 18 for the fill and 13.5 for the ring.
            if (activity > 0.05F) {
                i91.V(drawScope, an0.b(activity * 0.6F, rb5.e(4278255360L)), 20.0F * activity + 16.0F, center, null, 120);
            }
            i91.V(drawScope, rb5.e(4278241361L), activity * 4.0F + 16.0F, center, null, 120);
            i91.V(drawScope, an0.d, 3.0F * activity + 12.0F, center, new gf4(2.0F, 0.0F, 0, 0, 30), 104);
            // The label starts 22 units right of the node centre plus 5 per unit of activity, and
            // 4 below it, so it moves outward as the circles grow.
            pc.a(drawScope.H().u()).drawText(node.label, activity * 5.0F + (node.x + 22.0F), node.y + 4.0F, paint);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // The slots are read into locals once; each case below recasts them to its own types.
        int caseId = this.caseId;
        mc3 vertical = mc3.Vertical;
        mc3 horizontal = mc3.Horizontal;
        Object unit = Unit.INSTANCE;
        Object second = this.secondValue;
        Object third = this.thirdValue;
        Object first = this.firstValue;
        switch (caseId) {
            // Case 0 registers a new BluetoothResumeObserver on the lifecycle and returns an
            // EffectUndo built from the same lifecycle and observer, so the returned object refers
            // to the exact instance that was added.
            case 0: {
                rj2 lifecycle = (rj2) first;
                Context context = (Context) third;
                q23 state = (q23) second;
                BluetoothResumeObserver observer = new BluetoothResumeObserver(0, context, state);
                lifecycle.a(observer);
                return new EffectUndo(0, lifecycle, observer);
            }
            case 1: {
                // Case 1 stores the whole new field value, then copies its plain text into text.
                // onTextChange fires only when that text differs from the previous one, so a
                // change that leaves the text identical, such as a selection move, stays silent.
                Function1 onTextChange = (Function1) first;
                q23 fieldValue = (q23) second;
                q23 text = (q23) third;
                tn4 value = (tn4) arg;
                fieldValue.setValue(value);
                boolean unchanged = Intrinsics.areEqual((String) text.getValue(), value.a.b);
                dm annotated = value.a;
                text.setValue(annotated.b);
                if (!unchanged) {
                    onTextChange.invoke(annotated.b);
                }
                return unit;
            }
            case 2: {
                // Case 2 adds one semantics entry under h44.c. Its label is the captured string,
                // and its action object wraps the scope and target.
                String label = (String) first;
                CoroutineScope scope = (CoroutineScope) third;
                hr4 target = (hr4) second;
                v44 semantics = (v44) arg;
                j5 action = new j5(7, scope, target);
                semantics.a(h44.c, new j3(label, action));
                return unit;
            }
            case 3: {
                // Case 3 launches GattPacketSend on the broadcaster's scope and returns TRUE at
                // once, so the result does not reflect whether the packet was actually sent.
                BluetoothPacketBroadcaster broadcaster = (BluetoothPacketBroadcaster) first;
                BluetoothGattServer server = (BluetoothGattServer) third;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) second;
                OutgoingPacket packet = (OutgoingPacket) arg;
                v85.Q(broadcaster.scope, null, null, new GattPacketSend(broadcaster, packet, server, characteristic, null, 3), 3);
                return Boolean.TRUE;
            }
            case 4: {
                // Case 4 registers the observer and then reports the foreground state at once:
                // true when the lifecycle state compares at or after aj2.STARTED. The controller
                // therefore gets a value without waiting for the first event, and the returned
                // object carries the lifecycle, observer, controller and place.
                oj2 owner = (oj2) first;
                NearbyNotesController controller = (NearbyNotesController) third;
                NotesPlace pm = (NotesPlace) second;
                rj2 lifecycle = owner.i();
                NotesForegroundObserver observer = new NotesForegroundObserver(controller, pm);
                lifecycle.a(observer);
                controller.updateAppForeground(lifecycle.i.compareTo(aj2.STARTED) >= 0);
                return new NotesForegroundRelease(lifecycle, observer, controller, pm);
            }
            case 5: {
                // Case 5 handles the main chat input. It saves the field value, forwards the text
                // to onInputChanged under the current draft key, then recomputes both
                // slash-command and @-mention suggestions from that same text.
                ChatViewModel chatViewModel = (ChatViewModel) first;
                q23 fieldValue = (q23) second;
                fd4 draftKey = (q23) third;
                tn4 value = (tn4) arg;
                fieldValue.setValue(value);
                String key = (String) draftKey.getValue();
                dm annotated = value.a;
                chatViewModel.onInputChanged(key, annotated.b);
                String text = annotated.b;
                CommandProcessor processor = chatViewModel.commandProcessor;
                // Command suggestions apply only when the text begins with a slash; any other text
                // clears them and hides the list.
                boolean startsWithSlashCommand = StringsKt.startsWith(text, "/", false);
                ChatState state = (ChatState) processor.state;
                MutableStateFlow commandSuggestions = state.commandSuggestions;
                MutableStateFlow mentionSuggestions = state.mentionSuggestions;
                List empty = CollectionsKt.emptyList();
                if (!startsWithSlashCommand) {
                    state.setShowCommandSuggestions(false);
                    commandSuggestions.setValue(empty);
                } else {
                    // The three channel commands are appended only while a current channel is set;
                    // otherwise an empty list is appended.
                    List channelCommands = state.getCurrentChannel() != null
                            ? CollectionsKt.listOf(new CommandSuggestion[]{
                                    new CommandSuggestion("/pass", empty, "[password]", "change channel password"),
                                    new CommandSuggestion("/save", empty, null, "save channel messages locally"),
                                    new CommandSuggestion("/transfer", empty, "<nickname>", "transfer channel ownership")})
                            : empty;
                    // /pay is removed only when no private peer is selected and the location
                    // channel is in GeohashMode.
                    boolean hidePay = state.getSelectedPrivatePeer() == null
                            && state.selectedLocationChannel.a.getValue() instanceof GeohashMode;
                    List allCommands = CollectionsKt.plus((List) processor.commands, channelCommands);
                    ArrayList available = new ArrayList<>();
                    int size = allCommands.size();
                    int i = 0;
                    while (i < size) {
                        Object item = allCommands.get(i);
                        i++;
                        CommandSuggestion suggestion = (CommandSuggestion) item;
                        if (hidePay && suggestion.command.equals("/pay")) {
                            continue;
                        }
                        available.add(item);
                    }
                    // The query is the whole lowercased input, and a command or any of its aliases
                    // must start with it case-sensitively. "/PA" becomes "/pa" and, with a channel
                    // set, matches "/pass" but not "/save"; "/pass secret" matches nothing, so the
                    // list hides once arguments are typed.
                    String query = text.toLowerCase(Locale.ROOT);
                    ArrayList matching = new ArrayList<>();
                    int availableCount = available.size();
                    int j = 0;
                    while (j < availableCount) {
                        Object item = available.get(j);
                        j++;
                        CommandSuggestion suggestion = (CommandSuggestion) item;
                        boolean matches = StringsKt.startsWith(suggestion.command, query, false);
                        if (!matches) {
                            for (Object alias : suggestion.aliases) {
                                if (StringsKt.startsWith((String) alias, query, false)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                        if (matches) {
                            matching.add(item);
                        }
                    }
                    // The order comes from CommandOrder(15). An empty result hides the list rather
                    // than showing an empty one.
                    Collection sorted = CollectionsKt.sortedWith(matching, new CommandOrder(15));
                    if (!sorted.isEmpty()) {
                        commandSuggestions.setValue(sorted);
                        state.setShowCommandSuggestions(true);
                    } else {
                        state.setShowCommandSuggestions(false);
                        commandSuggestions.setValue(empty);
                    }
                }
                MeshService meshService = chatViewModel.meshService;
                // The search for '@' runs backwards from the last index, so it finds the last '@'.
                // For empty text the start index is -1, the result is -1, and mentions are
                // cleared.
                int atIndex = StringsKt.lastIndexOf(text, '@', StringsKt.getLastIndex(text), false);
                if (atIndex == -1) {
                    state.setShowMentionSuggestions(false);
                    mentionSuggestions.setValue(empty);
                } else {
                    // Everything after that '@' is the query: "hi @al" gives "al", while "hi @al
                    // x" contains a space and closes the suggestion list.
                    String mentionQuery = text.substring(atIndex + 1);
                    if (StringsKt.contains(mentionQuery, ' ', false)) {
                        state.setShowMentionSuggestions(false);
                        mentionSuggestions.setValue(empty);
                    } else {
                        ChatMode mode = (ChatMode) chatViewModel.selectedChannel.a.getValue();
                        ArrayList names;
                        // MeshMode, or no mode at all, uses the mesh peer nickname map, and
                        // GeohashMode uses the geohash people list. Any other mode calls sm1.d()
                        // and returns null, which leaves the mention state untouched.
                        if (!(mode instanceof MeshMode) && mode != null) {
                            if (!(mode instanceof GeohashMode)) {
                                sm1.d();
                                return null;
                            }
                            List people = (List) chatViewModel.geohashPeople.a.getValue();
                            String myNickname = state.getNickname();
                            // For each person, the mention text comes from wr3.u using the set
                            // built by wr3.v. It is dropped when the person's base name equals the
                            // user's own nickname ignoring case and its lowercase form is not in
                            // that set.
                            Set nameSet = wr3.v(people);
                            names = new ArrayList<>();
                            for (GeoPerson person : (List<GeoPerson>) people) {
                                String baseName = (String) NicknameParts.split(person.displayName).getFirst();
                                String lowerName = baseName.toLowerCase(Locale.ROOT);
                                boolean contains = nameSet.contains(lowerName);
                                String mention = wr3.u(person, nameSet);
                                if (!contains && baseName.equalsIgnoreCase(myNickname)) {
                                    mention = null;
                                }
                                if (mention != null) {
                                    names.add(mention);
                                }
                            }
                        } else {
                            LinkedHashMap nicknames = (LinkedHashMap) meshService.getPeerNicknames();
                            Iterable values = (Iterable) nicknames.values();
                            names = new ArrayList<>();
                            for (Object nickname : values) {
                                // Nicknames are compared with the value stored under the user's
                                // own peer id, so every peer whose nickname equals the user's is
                                // left out, not only the user.
                                if (!Intrinsics.areEqual((String) nickname, nicknames.get(meshService.getMyPeerID()))) {
                                    names.add(nickname);
                                }
                            }
                        }
                        // The names pass through a mapping, two filters and a prefix match on the
                        // query. distinctBy then keeps the first name for each LowerCaseKey key,
                        // and the result is sorted with String.CASE_INSENSITIVE_ORDER.
                        Sequence sequence = CollectionsKt.asSequence(names);
                        Sequence mapped = SequencesKt.map(sequence, TrimmedName.a);
                        Sequence filtered = SequencesKt.filter(mapped, NotBlankName.a);
                        Sequence filtered2 = SequencesKt.filterNot(filtered, NameWithSpace.a);
                        Sequence matchingNames = SequencesKt.filter(filtered2, new NamePrefixMatch(mentionQuery, 3));
                        Sequence distinct = SequencesKt.distinctBy(matchingNames, new LowerCaseKey(12));
                        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                        Collection suggestions = SequencesKt.toList(SequencesKt.sortedWith(distinct, comparator));
                        // As with commands, an empty result hides the mention list instead of
                        // showing it empty.
                        if (!suggestions.isEmpty()) {
                            mentionSuggestions.setValue(suggestions);
                            state.setShowMentionSuggestions(true);
                        } else {
                            state.setShowMentionSuggestions(false);
                            mentionSuggestions.setValue(empty);
                        }
                    }
                }
                return unit;
            }
            case 6: {
                // Case 6 stores the sender's base nickname and the message before setting the
                // visibility flag to true, so both are in place when it flips.
                q23 senderName = (q23) second;
                q23 selectedMessage = (q23) first;
                q23 visible = (q23) third;
                AlritixMessage message = (AlritixMessage) arg;
                senderName.setValue((String) NicknameParts.split(message.sender).getFirst());
                selectedMessage.setValue(message);
                visible.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                // Case 7 applies one scroll delta through the node's logic. The sign is flipped
                // when node.s is false, and the consumed amount is converted back with the same
                // sign, so it is comparable with delta.
                hu0 node = (hu0) first;
                b92 continuation = (b92) third;
                l24 scrollScope = (l24) second;
                float delta = (Float) arg;
                float sign = node.s ? 1.0F : -1.0F;
                float scaled = sign * delta;
                n24 logic = node.r;
                long offset = logic.e(logic.h(scaled));
                n24 scope = scrollScope.a;
                float consumed = logic.g(logic.e(scope.c(scope.k, offset, 1))) * sign;
                // Any shortfall cancels the continuation with a CancellationException: a delta of
                // 10 with 4 consumed cancels, while 10 consumed lets it continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    continuation.d(ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")", null));
                }
                return unit;
            }
            case 8: {
                // Case 8 paints text in two steps: at most one highlight range, then the paragraph
                // itself, optionally clipped. Nothing is drawn while controller.d() returns null.
                si2 controller = (si2) first;
                tn4 value = (tn4) third;
                i93 offsetMapping = (i93) second;
                i91 drawScope = (i91) arg;
                jo4 layoutState = controller.d();
                if (layoutState != null) {
                    qe0 canvas = drawScope.H().u();
                    long selection = ((ro4) controller.A.getValue()).a;
                    long deletionPreview = ((ro4) controller.B.getValue()).a;
                    io4 layoutResult = layoutState.a;
                    u03 paragraph = layoutResult.b;
                    ho4 layoutInput = layoutResult.a;
                    zg highlightPaint = controller.y;
                    long highlightColor = controller.z;
                    // Ranges are tried in priority order, and only the first non-collapsed one is
                    // painted: controller.A, then controller.B, then the field value's own range.
                    // Each range is mapped through offsetMapping.r and skipped if its start and
                    // end become equal.
                    if (!ro4.c(selection)) {
                        highlightPaint.j(highlightColor);
                        int start = offsetMapping.r(ro4.f(selection));
                        int end = offsetMapping.r(ro4.e(selection));
                        if (start != end) {
                            canvas.g(layoutResult.i(start, end), highlightPaint);
                        }
                    } else if (!ro4.c(deletionPreview)) {
                        long textColor = layoutInput.b.b();
                        an0 color = new an0(textColor);
                        // The deletion preview uses the text colour, or an0.b when the value is
                        // 16. Its alpha is taken through an0.c, scaled by 0.2 and applied with
                        // an0.b, so a fully opaque base gives 0.2.
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.a;
                        } else {
                            baseColor = an0.b;
                        }
                        highlightPaint.j(an0.b(an0.c(baseColor) * 0.2F, baseColor));
                        int start = offsetMapping.r(ro4.f(deletionPreview));
                        int end = offsetMapping.r(ro4.e(deletionPreview));
                        if (start != end) {
                            canvas.g(layoutResult.i(start, end), highlightPaint);
                        }
                    } else if (!ro4.c(value.b)) {
                        highlightPaint.j(highlightColor);
                        long range = value.b;
                        int start = offsetMapping.r(ro4.f(range));
                        int end = offsetMapping.r(ro4.e(range));
                        if (start != end) {
                            canvas.g(layoutResult.i(start, end), highlightPaint);
                        }
                    }
                    // Clipping happens only when layoutResult.d() is true and layoutInput.f is not
                    // 3. canvas.l() and qe0.k run first, and the finally block calls canvas.i()
                    // only under the same flag, so the two stay paired even if painting throws.
                    boolean clip = layoutResult.d() && layoutInput.f != 3;
                    if (clip) {
                        // layoutResult.c holds width and height as ints in its two halves; each is
                        // converted to float and repacked, so the bounds run from the origin to
                        // that size.
                        long size = layoutResult.c;
                        ft3 bounds = sd2.e(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        canvas.l();
                        qe0.k(canvas, bounds);
                    }
                    ac4 style = layoutInput.b.a;
                    // Missing style parts fall back to hm4.b, n64.d and yg1.a.
                    hm4 decoration = style.m == null ? hm4.b : style.m;
                    vn4 foreground = style.a;
                    n64 shadow = style.n == null ? n64.d : style.n;
                    j91 drawStyle = style.p == null ? yg1.a : style.p;
                    try {
                        y40 brush = foreground.c();
                        un4 unspecified = un4.a;
                        // A brush, when present, takes precedence over a colour. An unspecified
                        // foreground uses alpha 1.0 with a brush, or an0.b as the colour without
                        // one.
                        if (brush != null) {
                            u03.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long color = foreground != unspecified ? foreground.b() : an0.b;
                            u03.i(paragraph, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.i();
                        }
                    }
                }
                return unit;
            }
            case 9: {
                // Case 9 runs when source finishes. On success it passes the value to onResult and
                // then completes deferred with Unit. A CancellationException cancels deferred, and
                // any other error completes it exceptionally, so waiters see the same outcome as
                // source.
                Deferred source = (Deferred) first;
                CompletableDeferred deferred = (CompletableDeferred) third;
                Function1 onResult = (Function1) second;
                Throwable error = (Throwable) arg;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        deferred.cancel((CancellationException) error);
                    } else {
                        deferred.completeExceptionally(error);
                    }
                } else {
                    // onResult runs before complete, so if onResult throws, deferred is not
                    // completed here.
                    onResult.invoke(source.getCompleted());
                    deferred.complete(unit);
                }
                return unit;
            }
            case 10: {
                // Case 10 reports a status only when the list includes NEARBY_WIFI_DEVICES and
                // l01.m returns nonzero for it. In every other case, including a list without that
                // permission, permissions are marked granted.
                List permissions = (List) first;
                Context context = (Context) third;
                WifiAwareController controller = (WifiAwareController) second;
                if (permissions.contains("android.permission.NEARBY_WIFI_DEVICES")
                        && l01.m(context, "android.permission.NEARBY_WIFI_DEVICES") != 0) {
                    controller.reportStatus(new WifiAwareStatus("\u2699\ufe0f ".concat("Wi\u2011Fi Aware needs the Nearby devices permission")));
                } else {
                    controller.setPermissionsGranted(true);
                }
                return unit;
            }
            case 11: {
                // Case 11 follows an animation one frame at a time. Delta is the animated value
                // minus the value seen on the previous frame, so values 20 then 30 give a delta of
                // 10.
                Ref.FloatRef lastValue = (Ref.FloatRef) first;
                r14 scrollScope = (r14) third;
                Ref.FloatRef velocity = (Ref.FloatRef) second;
                ol animation = (ol) arg;
                float delta = ((Number) animation.e.getValue()).floatValue() - lastValue.element;
                float consumed = scrollScope.a(delta);
                // lastValue takes the new animated value even when only part of the delta was
                // consumed, so the leftover is not sent again on the next frame.
                lastValue.element = ((Number) animation.e.getValue()).floatValue();
                velocity.element = ((Number) animation.a.b.invoke(animation.f)).floatValue();
                // A leftover above half a unit calls animation.a(): a delta of 10 with 9.2
                // consumed leaves 0.8 and triggers it, while 9.6 consumed leaves 0.4 and does not.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animation.a();
                }
                return unit;
            }
            case 12: {
                // Case 12 fills the menu scope from menu.a in list order; items of any other type
                // add nothing.
                ql4 menu = (ql4) first;
                Context context = (Context) third;
                dm4 menuState = (dm4) second;
                wu0 scope = (wu0) arg;
                List items = menu.a;
                int size = items.size();
                int i = 0;
                while (i < size) {
                    pl4 item = (pl4) items.get(i);
                    if (item instanceof yl4) {
                        yl4 textItem = (yl4) item;
                        bh label = new bh(textItem, 5);
                        sp0 leadingIcon = null;
                        // A text item gets an icon only when its c field is nonzero.
                        if (textItem.c != 0) {
                            n21 icon = new n21(textItem, 0);
                            leadingIcon = new sp0(-1930700965, icon, true);
                        }
                        wu0.b(scope, label, leadingIcon, new j5(20, textItem, menuState), 6);
                    } else if (item instanceof em4) {
                        // Classification items add entries only on API 28 or higher and with a
                        // non-null context.
                        if (Build.VERSION.SDK_INT >= 28) {
                            em4 classificationItem = (em4) item;
                            if (context != null) {
                                int actionIndex = classificationItem.c;
                                TextClassification classification = classificationItem.b;
                                // A negative index stands for the classification as a whole and
                                // uses its own label and icon. Otherwise the RemoteAction at that
                                // index is used, and List.get throws if the index is past the end.
                                if (actionIndex < 0) {
                                    bh label = new bh(classification, 29);
                                    Drawable icon = classification.getIcon();
                                    sp0 leadingIcon;
                                    if (icon != null) {
                                        n21 iconContent = new n21(icon, 2);
                                        leadingIcon = new sp0(-1123224187, iconContent, true);
                                    } else {
                                        leadingIcon = null;
                                    }
                                    wu0.b(scope, label, leadingIcon, new DispatchingCallable(23, context, classification), 6);
                                } else {
                                    RemoteAction action = classification.getActions().get(actionIndex);
                                    // The action at index 0 always gets an icon; later actions get
                                    // one only when shouldShowIcon() is true.
                                    boolean primary = actionIndex == 0;
                                    wl4 label = new wl4(action, 0);
                                    sp0 leadingIcon;
                                    if (!primary && !action.shouldShowIcon()) {
                                        leadingIcon = null;
                                    } else {
                                        n21 iconContent = new n21(action, 3);
                                        leadingIcon = new sp0(-1261173016, iconContent, true);
                                    }
                                    wu0.b(scope, label, leadingIcon, new az2(action, 18), 6);
                                }
                            }
                        }
                    } else if (item instanceof cm4) {
                        // A cm4 item appends l33.b directly to scope.a.
                        scope.a.add(l33.b);
                    }
                    i++;
                }
                return unit;
            }
            case 13: {
                // Case 13 offsets the child along the node's orientation. During lookahead the
                // offset is derived from node.q.h's value; otherwise it comes from transition.p().
                t72 lookaheadScope = (ls2) first;
                v81 node = (v81) third;
                oj3 placeable = (oj3) second;
                nj3 placementScope = (nj3) arg;
                boolean lookingAhead = lookaheadScope.v();
                k95 transition = node.q;
                float offset;
                if (lookingAhead) {
                    offset = transition.g().d(node.q.h.getValue());
                } else {
                    offset = transition.p();
                }
                mc3 orientation = node.s;
                // Only the matching axis moves: an offset of 12.6 becomes 13 on that axis after
                // roundToInt, and the other axis stays 0.
                float x = orientation == horizontal ? offset : 0.0F;
                float y = orientation != vertical ? 0.0F : offset;
                // placementScope.a is true only around this one nj3.l call and is reset right
                // after it.
                placementScope.a = true;
                nj3.l(placementScope, placeable, MathKt.roundToInt(x), MathKt.roundToInt(y));
                placementScope.a = false;
                return unit;
            }
            case 14: {
                // Case 14 is the same placement as case 13, except that horizontal offsets are
                // negated in a right-to-left layout.
                t72 lookaheadScope = (ls2) first;
                w81 node = (w81) third;
                oj3 placeable = (oj3) second;
                nj3 placementScope = (nj3) arg;
                boolean lookingAhead = lookaheadScope.v();
                vb transition = node.q;
                float offset;
                if (lookingAhead) {
                    offset = transition.e().c(node.q.h.getValue());
                } else {
                    offset = transition.l();
                }
                // For a horizontal node in Rtl, an offset of 12.6 becomes x = -12.6 and is placed
                // at -13.
                float direction = ya3.E(node).E == gd2.Rtl && node.s == horizontal ? -1.0F : 1.0F;
                mc3 orientation = node.s;
                float x = orientation == horizontal ? direction * offset : 0.0F;
                float y = orientation != vertical ? 0.0F : offset;
                placementScope.a = true;
                nj3.l(placementScope, placeable, MathKt.roundToInt(x), MathKt.roundToInt(y));
                placementScope.a = false;
                return unit;
            }
            case 15: {
                // Case 15 uses the two-argument remove, which deletes the key only if it still
                // maps to this exact entry, so a newer entry stored under the same key is kept.
                a95 owner = (a95) first;
                String key = (String) third;
                sc4 entry = (sc4) second;
                ((ConcurrentHashMap) owner.d).remove(key, entry);
                return unit;
            }
            case 16: {
                // Case 16 treats each particle's a and b as fractions of the draw size: on a 1000
                // by 500 area, a = 0.25 and b = 0.5 place it at (250, 250). The radius is
                // density.b() times c.
                Iterable particles = (List) first;
                ParticleColors colors = (ParticleColors) third;
                f41 density = (f41) second;
                i91 drawScope = (i91) arg;
                for (Particle particle : (Iterable<Particle>) particles) {
                    long color = an0.b(particle.d, colors.l);
                    float radius = density.b() * particle.c;
                    float x = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * particle.a;
                    float y = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * particle.b;
                    i91.V(drawScope, color, radius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            null, 120);
                }
                return unit;
            }
            case 17: {
                // Case 17 handles a photo at pendingPath. It decodes, orients, shrinks and saves
                // the image as a JPEG in images/outgoing under the files directory, passes the new
                // path to onImageReady, deletes the source file when a path was set and clears
                // pendingPath.
                Context context = (Context) third;
                Function1 onImageReady = (Function1) first;
                q23 pendingPath = (q23) second;
                boolean captured = (Boolean) arg;
                String value = (String) pendingPath.getValue();
                // Only a successful capture with a non-blank path is processed; a failed capture
                // still deletes any file at the path.
                if (captured && value != null && !StringsKt.isBlank(value)) {
                    String absolutePath = null;
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(value);
                        // A file that cannot be decoded gives a null bitmap, so no callback runs,
                        // but the source is still deleted.
                        if (bitmap != null) {
                            int rotation = 0;
                            // The mirrored orientations (2, 4, 5, 7) are turned and then flipped.
                            boolean mirror = false;
                            try {
                                // A failure to read the orientation leaves rotation at 0 and no
                                // mirror. The values map as 3 or 4 to 180, 5 or 6 to 90, and 7 or
                                // 8 to 270; 2 only mirrors, and 1 or any other value leaves the
                                // image as it is.
                                int orientation = new hf1(value).c(1, "Orientation");
                                mirror = orientation == 2 || orientation == 4 || orientation == 5 || orientation == 7;
                                if (orientation == 3 || orientation == 4) {
                                    rotation = 180;
                                } else if (orientation == 5 || orientation == 6) {
                                    rotation = 90;
                                } else if (orientation == 7 || orientation == 8) {
                                    rotation = 270;
                                }
                            } catch (Exception ignored) {
                            }
                            Bitmap rotated = bitmap;
                            if (rotation != 0 || mirror) {
                                try {
                                    Matrix matrix = new Matrix();
                                    // postScale follows postRotate, so the flip is applied after
                                    // the rotation. If creating the new bitmap fails, the original
                                    // bitmap is kept.
                                    matrix.postRotate(rotation);
                                    if (mirror) {
                                        matrix.postScale(-1.0F, 1.0F);
                                    }
                                    rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                            bitmap.getHeight(), matrix, true);
                                    try {
                                        bitmap.recycle();
                                    } catch (Exception ignored) {
                                    }
                                } catch (Exception ignored) {
                                    rotated = bitmap;
                                }
                            }
                            // Downscale so that the longer side is at most 512 pixels
                            int width = rotated.getWidth();
                            int height = rotated.getHeight();
                            // For 4000 by 3000 the scale is 7.8125, giving 512 by 384. For 300 by
                            // 200 the scale of about 0.59 is raised to 1, and no scaled copy is
                            // made.
                            float scale = Math.max(width, height) / 512.0F;
                            if (scale < 1.0F) {
                                scale = 1.0F;
                            }
                            int targetWidth = (int) (width / scale);
                            if (targetWidth < 1) {
                                targetWidth = 1;
                            }
                            int targetHeight = (int) (height / scale);
                            if (targetHeight < 1) {
                                targetHeight = 1;
                            }
                            Bitmap scaled;
                            if (scale > 1.0F) {
                                scaled = Bitmap.createScaledBitmap(rotated, targetWidth, targetHeight, true);
                            } else {
                                scaled = rotated;
                            }
                            // The directory is created if needed. The file name comes from the
                            // current time in milliseconds.
                            File directory = new File(context.getFilesDir(), "images/outgoing");
                            directory.mkdirs();
                            File file = new File(directory, "img_" + System.currentTimeMillis() + ".jpg");
                            // try-with-resources closes the stream even when compress throws; any
                            // exception reaches the outer catch, which leaves the path null.
                            try (FileOutputStream stream = new FileOutputStream(file)) {
                                scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                            }
                            // Bitmaps other than the one compressed are released after the file is
                            // written; scaled itself is not recycled here.
                            if (rotated != bitmap) {
                                try {
                                    bitmap.recycle();
                                } catch (Exception ignored) {
                                }
                            }
                            if (scaled != rotated) {
                                try {
                                    rotated.recycle();
                                } catch (Exception ignored) {
                                }
                            }
                            absolutePath = file.getAbsolutePath();
                        }
                    } catch (Exception e) {
                        absolutePath = null;
                    }
                    // The callback receives only a non-blank absolute path, so any exception in
                    // the block suppresses it.
                    if (absolutePath != null && !StringsKt.isBlank(absolutePath)) {
                        onImageReady.invoke(absolutePath);
                    }
                    try {
                        new File(value).delete();
                    } catch (Throwable ignored) {
                    }
                } else if (value != null) {
                    try {
                        new File(value).delete();
                    } catch (Throwable ignored) {
                    }
                }
                // pendingPath is cleared in every branch, including when it was already null.
                pendingPath.setValue(null);
                return unit;
            }
            case 18: {
                Context context = (Context) third;
                // Case 18 acts only when the argument is true.
                fr2 target = (fr2) first;
                q23 state = (q23) second;
                if ((Boolean) arg) {
                    l01.e(context, target, state);
                }
                return unit;
            }
            case 19: {
                // Case 19 reads both states when it is called, so the handler gets their current
                // values rather than those at construction.
                kp1 handler = (kp1) first;
                fd4 firstState = (q23) second;
                fd4 secondState = (q23) third;
                String text = (String) arg;
                handler.c(firstState.getValue(), secondState.getValue(), text);
                return unit;
            }
            case 20: {
                // Case 20 returns its Void argument, which can only be null.
                xc0 target = (xc0) first;
                zd0 request = (zd0) second;
                Context context = (Context) third;
                Void result = (Void) arg;
                target.e(request, cv0.a(context));
                return result;
            }
            case 21: {
                // Cases 21 and 22 differ only in the state object's type and the trailing flags
                // passed to jj2 and ik; each registers on owner.i().
                oj2 owner = (oj2) first;
                sj2 state = (sj2) third;
                Function1 onEvent = (Function1) second;
                // Each call gets a fresh ObjectRef, and the returned ik holds the same observer and
                // ObjectRef it registered.
                Ref.ObjectRef lastState = new Ref.ObjectRef();
                jj2 observer = new jj2(state, lastState, onEvent, 1);
                owner.i().a(observer);
                return new ik(owner, observer, lastState, 1);
            }
            case 22: {
                oj2 owner = (oj2) first;
                xj2 state = (xj2) third;
                Function1 onEvent = (Function1) second;
                Ref.ObjectRef lastState = new Ref.ObjectRef();
                jj2 observer = new jj2(state, lastState, onEvent, 0);
                owner.i().a(observer);
                return new ik(owner, observer, lastState, 2);
            }
            case 23: {
                // Case 23 starts Bluetooth state monitoring; a null manager throws before anything
                // is registered.
                MainActivity activity = (MainActivity) first;
                Context context = (Context) third;
                fd4 state = (fd4) second;
                BluetoothStatusManager manager = activity.bluetoothStatusManager;
                // throwUninitializedPropertyAccessException receives the property name when the
                // manager is null; the throw after it keeps execution from continuing.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bluetoothStatusManager");
                    throw null;
                }
                BluetoothStatusCallback onStatus = new BluetoothStatusCallback(1, activity, state);
                Log.d("BluetoothStatusManager", "Starting Bluetooth State Monitoring");
                BroadcastReceiver receiver;
                // With an adapter, a receiver is registered for adapter state changes with flag 4,
                // and the current status is pushed at once rather than waiting for the first
                // broadcast. Without one, NOT_SUPPORTED goes to both the callback and the manager,
                // and a NoOpReceiver takes the receiver's place, so the returned EffectUndo always
                // has one.
                if ((BluetoothAdapter) manager.adapter != null) {
                    receiver = new BluetoothStateReceiver(onStatus, manager);
                    l01.F(context, receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"),
                            4);
                    onStatus.invoke(manager.getCurrentStatus());
                } else {
                    Log.e("BluetoothStatusManager", "Bluetooth is not supported");
                    BluetoothStatus status = BluetoothStatus.NOT_SUPPORTED;
                    onStatus.invoke(status);
                    manager.updateStatus(status);
                    receiver = new NoOpReceiver();
                }
                return new EffectUndo(4, context, receiver);
            }
            case 24:
                return drawGraph(arg);
            case 25: {
                // Case 25 is the input path of case 5 without recomputing suggestions; its key is
                // fixed at construction instead of being read from a state.
                ChatViewModel chatViewModel = (ChatViewModel) first;
                String key = (String) third;
                q23 fieldValue = (q23) second;
                tn4 value = (tn4) arg;
                fieldValue.setValue(value);
                chatViewModel.onInputChanged(key, value.a.b);
                return unit;
            }
            case 26: {
                Context context = (Context) third;
                String label = (String) first;
                LocationDetails details = (LocationDetails) second;
                v44 semantics = (v44) arg;
                // Case 26 builds the semantics text from the location_label string, ": " and the
                // label, then appends ", " and the description when details and its description
                // are both present. With label "Park" and description "north gate" the text is the
                // label string followed by ": Park, north gate".
                StringBuilder builder = new StringBuilder();
                builder.append(context.getString(R.string.location_label));
                builder.append(": ");
                builder.append(label);
                if (details != null) {
                    String description = details.description;
                    if (description != null) {
                        builder.append(", ".concat(description));
                    }
                }
                t44.b(semantics, builder.toString());
                return unit;
            }
            case 27: {
                kw1 listState = (kw1) first;
                Function1 onClick = (Function1) third;
                AlritixMessage message = (AlritixMessage) second;
                ((uj3) listState).a(0);
                if (onClick != null) {
                    onClick.invoke(message);
                }
                return unit;
            }
            case 28: {
                // Case 28 launches wp4 with the panel and delta on the scope, and attaches gz2,
                // holding the panel and onDone, to the launched job through B.
                CoroutineScope scope = (CoroutineScope) first;
                o74 panel = (o74) third;
                Function0 onDone = (Function0) second;
                float delta = (Float) arg;
                v85.Q(scope, null, null, new wp4(panel, delta, null, 2), 3).B(new gz2(panel, onDone, 1));
                return unit;
            }
            default: {
                // The default branch serves id 29 and any id not listed: scale.h() is passed to
                // both k and l, and the two offsets go to s and t.
                jg3 scale = (jg3) first;
                jg3 offsetX = (jg3) third;
                jg3 offsetY = (jg3) second;
                zw3 layer = (zw3) arg;
                layer.k(scale.h());
                layer.l(scale.h());
                layer.s(offsetX.h());
                layer.t(offsetY.h());
                return unit;
            }
        }
    }
}
