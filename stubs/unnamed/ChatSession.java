package unnamed;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for Jetpack Compose's Composer (ComposerImpl), in the form the decompiled code calls
 * it. Each group keeps its own positional slot list and child groups, so remembered values stay
 * with their group when branches come and go. Nothing is skipped: shouldExecute is always true.
 * Node groups hold a UiNode that lasts across recompositions; its children are emitted afresh.
 */
public class ChatSession implements oq1, ComposeContext {
    /** True while the current group was created in this pass. */
    public boolean inserting;
    public long compoundKeyHash;

    final Context context;
    private Group group;
    private final ArrayDeque<Group> parents = new ArrayDeque<>();
    private UiNode node;
    private final ArrayDeque<UiNode> parentNodes = new ArrayDeque<>();

    public ChatSession(Context context) {
        this.context = context;
    }

    /** One composition pass of content into root, reusing the slots of earlier passes. */
    final void compose(Group root, UiNode rootNode, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        group = root;
        root.slotCursor = 0;
        root.childCursor = 0;
        node = rootNode;
        rootNode.children.clear();
        compoundKeyHash = 0;
        inserting = root.fresh;
        content.invoke(this, 0);
        root.trim();
        root.fresh = false;
    }

    private void start(int key, boolean isNode) {
        Group parent = group;
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                found = parent.children.get(i);
                forget(parent.children.subList(parent.childCursor, i));
                parent.children.subList(parent.childCursor, i).clear();
                break;
            }
        }
        if (found == null) {
            found = new Group(key);
            parent.children.add(parent.childCursor, found);
        }
        parent.childCursor++;
        found.slotCursor = 0;
        found.childCursor = 0;
        found.isNode = isNode;
        parents.push(parent);
        group = found;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = found.fresh;
    }

    private void end() {
        Group ended = group;
        ended.trim();
        ended.fresh = false;
        if (ended.isNode) {
            node = parentNodes.pop();
        }
        group = parents.pop();
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ ended.key, 3);
        inserting = group.fresh;
    }

    public void startRestartGroup(int key) {
        start(key, false);
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = group.scope;
        end();
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    /** Closes the innermost group; isNode says whether it is a node group. */
    public void endGroup(boolean isNode) {
        end();
    }

    public void startDefaults() {
        start(-127, false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
        end();
    }

    /** Keeps what the group holds from the last pass. */
    public void skipToGroupEnd() {
        group.slotCursor = group.slots.size();
        group.childCursor = group.children.size();
    }

    /** Compose always runs the body here: nothing is skipped. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public Object rememberedValue() {
        Group g = group;
        if (g.slotCursor == g.slots.size()) {
            g.slots.add(ComposerKeys.EMPTY);
        }
        return g.slots.get(g.slotCursor++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(group.slotCursor - 1, value);
    }

    /** Compares by identity with the value this slot held in the last pass (changedInstance). */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        // Identity here, while Compose's Composer.changed(Object) compares with equals and leaves
        // identity to changedInstance, so two equal but distinct values read as changed in this
        // stub.
        return old != value;
    }

    /** Compares by equals with the value this slot held in the last pass. */
    public boolean changedValue(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == ComposerKeys.EMPTY || !Objects.equals(old, value);
    }

    public Object consume(CompositionLocal key) {
        // Always the local's default value; Compose's Composer gives the value from the nearest
        // CompositionLocalProvider and falls back to the default only when none provides one.
        return key.defaultValue.invoke(this);
    }

    /** The composition locals in force here; all of them are the defaults in this stand-in. */
    public ComposeNode currentComposition() {
        return ComposeNode.DEFAULTS;
    }

    public Object consume(TypographyLocal key) {
        return consume(key.local);
    }

    /** The composition locals in force here, under the name the voice settings content calls. */
    public LocalMap currentLocals() {
        return LocalMap.DEFAULTS;
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void createNode(ColorProducer factory) {
        // The factory is ignored and ColorTokens.CONSTRUCTOR always builds the node; Compose's
        // createNode calls the factory it is given.
        createNode(ColorTokens.CONSTRUCTOR);
    }

    public void startNode() {
        start(125, true);
    }

    public void createNode(NodeConstructor constructor) {
        group.node = constructor.create();
        useNode();
    }

    public void useNode() {
        UiNode current = group.node;
        current.children.clear();
        node.children.add(current);
        parentNodes.push(node);
        node = current;
    }

    /** Opens a node group for a leaf or container of the given type; close it with endGroup(true). */
    public UiNode beginNode(String type) {
        startNode();
        if (group.node == null) {
            group.node = new UiNode(type);
        }
        useNode();
        return node;
    }

    /** The node that nodes emitted now go into. */
    public UiNode currentNode() {
        return node;
    }

    /**
     * An effect, scope or registration kept with its group rather than in a slot (a slot that only
     * compared a value must not end it); told when the group leaves the composition.
     */
    public interface Forgotten {
        void onForgotten();
    }

    /** Keeps an effect or scope with the current group; it is told when the group leaves. */
    public void onLeave(Forgotten observer) {
        group.observers.add(observer);
    }

    static void forget(List<Group> groups) {
        for (Group g : groups) {
            g.slotCursor = 0;
            g.childCursor = 0;
            g.trim();
            for (Forgotten observer : g.observers) {
                observer.onForgotten();
            }
            g.observers.clear();
        }
    }

    static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        final List<Forgotten> observers = new ArrayList<>();
        int slotCursor;
        int childCursor;
        boolean fresh = true;
        boolean isNode;
        UiNode node;
        RestartScope scope;

        Group(int key) {
            this.key = key;
        }

        void trim() {
            forget(children.subList(childCursor, children.size()));
            for (Object slot : slots.subList(slotCursor, slots.size())) {
                if (slot instanceof RememberObserver) {
                    ((RememberObserver) slot).onForgotten();
                }
            }
            slots.subList(slotCursor, slots.size()).clear();
            children.subList(childCursor, children.size()).clear();
        }
    }
}
