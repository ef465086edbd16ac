/*
 * Holds five untyped fields that three separate operations read under different types.
 * dispatchNestedScroll forwards a nested scroll to the parent for a touch type, with scrollView as
 * the child view and scrollOffsets as a reusable consumed buffer. measureAndCollect builds a table
 * through scrollView, marks tracked items and packs three outcomes into a bit mask, using
 * isDispatching as a re-entrancy guard. insertAt inserts into the three list-typed fields. An
 * instance works only with the methods whose expected field types it holds.
 */
package unnamed;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollingHelper {
    public Object touchParent;
    public Object nonTouchParent;
    public Object scrollView;
    public Object scrollOffsets;
    public boolean isDispatching;

    /**
     * Parameters come in the order dxConsumed, offsetInWindow, dyConsumed, dxUnconsumed,
     * dyUnconsumed, consumed, type. The method returns true only when isDispatching is set, a
     * parent exists for the type and at least one delta is nonzero.
     */
    public boolean dispatchNestedScroll(
            int dxConsumed, int[] offsetInWindow,
            int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int[] consumed,
            int type) {
        NestedScrollView scrollView = (NestedScrollView)this.scrollView;
        boolean isDispatching = this.isDispatching;
        ViewParent parent;
        int[] consumedOut;

        // Here isDispatching acts as the enable switch: when false, nothing is dispatched and
        // false is returned.
        if (isDispatching) {
            // touchParent serves type 0 and nonTouchParent type 1; any other type has no parent.
            parent = this.getParentForType(type);
            if(parent != null) {
                // All-zero deltas skip the parent call entirely.
                if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                    int startX = 0;
                    int startY = 0;
                    // The window location is read before and after dispatch, so offsetInWindow
                    // ends up holding how far the view moved; for example, (10, 40) then (10, 25)
                    // yields (0, -15).
                    if (offsetInWindow != null) {
                        scrollView.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    }

                    // Without a caller array, a lazily created two-int buffer kept in
                    // scrollOffsets is reused and zeroed, so the parent always gets a writable
                    // array.
                    if (consumed == null) {
                        consumed = (int[])this.scrollOffsets;
                        if (consumed == null) {
                            consumed = new int[2];
                            this.scrollOffsets = consumed;
                        }

                        consumed[0] = 0;
                        consumed[1] = 0;
                    }

                    consumedOut = consumed;
                    if (parent instanceof NestedScrollingParent3) {
                        ((NestedScrollingParent3)parent).onNestedScroll(scrollView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                    } else {
                        // Parents without NestedScrollingParent3 cannot report consumption, so all
                        // unconsumed distance is counted as consumed by them.
                        consumedOut[0] += dxUnconsumed;
                        consumedOut[1] += dyUnconsumed;
                        if (parent instanceof NestedScrollingParent2) {
                            ((NestedScrollingParent2)parent).onNestedScroll(scrollView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                        } else if (type == 0) {
                            try {
                                parent.onNestedScroll(scrollView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            } catch (AbstractMethodError abstractMethodError) {
                                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", abstractMethodError);
                            }
                        }
                    }

                    if (offsetInWindow != null) {
                        scrollView.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= startX;
                        offsetInWindow[1] -= startY;
                    }

                    return true;
                }

                // With a parent but zero deltas, a supplied offsetInWindow is reset to zero before
                // false is returned.
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
            }
        }
        return false;
    }

    public ViewParent getParentForType(int type) {
        switch(type) {
            case 0:
                return (ViewParent)this.touchParent;
            case 1:
                return (ViewParent)this.nonTouchParent;
            default:
                return null;
        }
    }

    /**
     * Returns a bit mask: bit 0 if markChanges reports changes, bit 1 if the result is incomplete
     * and some nonzero-sized item is stale, and bit 2 if any item is stale. For example, changes
     * plus a stale item give 1 | 4 = 5, or 7 when bit 1 also holds. A call made while another is
     * in progress returns 0 at once.
     */
    public int measureAndCollect(MeasureScope measureScope, AndroidComposeView oldAndroidViewProvider, boolean forceUpdate) {
        ItemMarker lookaheadList = (ItemMarker)this.nonTouchParent;
        ItemStore lookaheadState = (ItemStore)this.scrollOffsets;

        if (this.isDispatching) {
            return 0;
        }

        try {
            // The finally block clears this flag even when building or marking throws, so later
            // calls are not locked out.
            this.isDispatching = true;

            ValueHolder valueHolder = (ValueHolder) this.scrollView;
            MeasureResult result = valueHolder.buildTable(measureScope, oldAndroidViewProvider);
            ItemList items = (ItemList) result.items;
            boolean allTracked = true;
            int result1;
            int pendingChildConstraints = 0;
            int pendingChildPlaceables = 0;
            int itemsSize;
            ListItem item;

            itemsSize = items.size();
            // allTracked stays true only if no item is pending or removed; in that case every item
            // is updated, otherwise only those ItemUtils reports as tracked.
            for (int index = 0; index < itemsSize; ++index) {
                item = (ListItem) items.get(index);
                if (item.pending || item.removed) {
                    allTracked = false;
                    break;
                }
            }

            itemsSize = items.size();
            for (int index = 0; index < itemsSize; ++index) {
                item = (ListItem) items.get(index);
                if (allTracked || ItemUtils.isTracked(item)) {
                    ((LayoutNode)this.touchParent).updateItem(item.key, lookaheadState, item.index, true);
                    // updateItem fills lookaheadState; when it gathered anything, the entries are
                    // marked under the item's id and the store is cleared so the next item starts
                    // empty.
                    if (!lookaheadState.items.isEmpty()) {
                        lookaheadList.mark(item.id, lookaheadState, ItemUtils.isTracked(item));
                        lookaheadState.clear();
                    }
                }
            }

            result1 = lookaheadList.markChanges(result, forceUpdate) ? 1 : 0;

            if (!result.complete) {
                itemsSize = items.size();
                for (int index = 0; index < itemsSize; ++index) {
                    item = (ListItem) items.get(index);
                    if (!LongComparator.isEqual(ItemUtils.getSize(item, true), 0L) && item.isStale()) {
                        pendingChildConstraints = 1;
                        break;
                    }
                }
            }

            itemsSize = items.size();
            for (int index = 0; index < itemsSize; ++index) {
                item = (ListItem) items.get(index);
                if (item.isStale()) {
                    pendingChildPlaceables = 1;
                    break;
                }
            }

            // The three results are packed into bit flags.
            return result1 | pendingChildConstraints << 1 | pendingChildPlaceables << 2;
        } finally {
            this.isDispatching = false;
        }
    }

    public void insertAt(int index, int item) {
        // A negative index is only logged; the insertions below still run.
        if (!(index >= 0.0F)) {
            Logger.log("Index should be non-negative (" + index + ")");
        }

        ((FloatList)this.touchParent).insert(index);
        ((IntList)this.scrollOffsets).insert(index);
        ((FloatList)this.nonTouchParent).insert(item);
    }
}
