/*
 * A node of singly linked chains of layout callbacks kept by a LayerRegistry, either per integer
 * key in its byKey map or in its head list. dispatch computes the node's rectangle, in the chain's
 * coordinator when that differs from the node's own, and hands it to the callback. remove unlinks
 * the node from whichever chain holds it and clears its next link.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry of a per-key chain of layout callbacks; reports the bounds of its node to the callback.
 */
public final class LayerNode {

    public final int key;
    public LayerNode next;
    /**
     * lastUpdate starts at Long.MIN_VALUE, below any real time value.
     */
    public long lastUpdate;

    public long startTime;
    public long endTime;
    public final NodeHandle node;
    public final LayerRegistry owner;
    public final Function1 callback;

    public LayerNode(LayerRegistry owner, final int key, final NodeHandle node, final Function1 view) {
        this.owner = owner;
        this.key = key;
        this.node = node;
        this.callback = view;
        this.lastUpdate = Long.MIN_VALUE;
    }

    public final void dispatch(final long clock, final long start, final long end, final long left, final float[] index) {

        final long time = owner.currentTime;
        final NodeHandle after = node;
        final Coordinator coordinator = ComposedModifier.requireCoordinator(after, 2);

        RectInfo pointerContext;

        final LayoutElement element = ComposedModifier.requireLayoutElement(after);
        final boolean attached = element.isAttached();
        final NodeChain chain = element.chain;
        // A detached element yields no rect, so the callback is not invoked.
        if (!attached) {
            pointerContext = null;
        } else if (chain.coordinator != coordinator) {
            // Convert the integer position to a float offset and map it into the chain's coordinator.
            final long x = Float.floatToRawIntBits((int) (clock >> 32));
            // Example: clock packing x 10 and y 20 becomes the float offset (10.0, 20.0). If the
            // target maps it to (15, 25) and the size is 100 by 50, the rect spans (15, 25) to
            // (115, 75).
            final long position = Float.floatToRawIntBits((int) (clock & 0xffffffffL)) & 0xffffffffL | x << 32;
            final long size = coordinator.size;
            final Coordinator target = chain.coordinator;
            final long topLeft = OffsetMath.round(target.localPositionOf(coordinator, position, true));
            // The third and fourth values pass through unchanged, as in the same-coordinator case.
            pointerContext = new RectInfo(topLeft,
                    0xffffffffL & (int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL)
                    | (long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32, end, left, time, index, after);
        } else {
            // Same coordinator: clock and start are passed on as given.
            pointerContext = new RectInfo(clock, start, end, left, time, index, after);
        }
        if (pointerContext == null) {
            return;
        }
        callback.invoke(pointerContext);
    }

    public final void remove() {

        final LayerRegistry registry = owner;
        final IntKeyMap map = registry.byKey;
        final int key = this.key;
        LayerNode head = (LayerNode) map.get(key);
        if (head != null) {

            // Another node heads this key, so the walk starts there and unlinks this node from its
            // predecessor. If this node is not found, the search moves on to the registry's head
            // list.
            if (head != this) {
                int slot = map.findInsertIndex(key);
                Object[] values = map.values;
                map.keys[slot] = key;
                values[slot] = head;
                while (true) {

                    final LayerNode previous = head;
                    head = previous.next;
                    if (head == null) break;

                    if (head == this) {

                        previous.next = this.next;
                        this.next = null;
                        return;
                    }
                }

            } else {
                // Removing the head hands the key to its successor, so the rest of the chain stays
                // reachable.
                final LayerNode remove = this.next;
                this.next = null;
                if (remove != null) {
                    // The next entry becomes the head for this key.
                    final int slot = map.findInsertIndex(key);
                    final Object[] values = map.values;
                    map.keys[slot] = key;
                    values[slot] = remove;
                    return;
                }
                // When this was the only node for the key, the key leaves byKey and the rect
                // manager is told through markUpdated, but only if the element is registered.
                map.remove(key);
                final LayoutElement layoutElement = ComposedModifier.requireLayoutElement(node.node);
                if (layoutElement.registered) {
                    ((ComposeHostView) Owners.requireOwner(layoutElement)).getRectManager().rects.markUpdated(layoutElement.semanticsId, false);
                }
                return;
            }
        }
        // Nodes with no keyed head are looked up in the registry's head list; removing the first
        // node moves head on to its successor.
        LayerNode current = registry.head;
        if (current == this) {
            registry.head = current.next;
            this.next = null;
            return;
        }
        LayerNode next = current != null ? current.next : null;
        LayerNode prev;
        while (true) {
            prev = current;
            current = next;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (prev != null) {
                    prev.next = current.next;
                }
                // Clearing next stops the removed node from holding on to the rest of the chain. A
                // node found in no chain is left as it is.
                this.next = null;
                return;
            }
            next = current.next;
        }
    }

}
