package unnamed;

/**
 * Stands in for Compose's InternalPointerEvent: the pointer changes of one event (items, an
 * ItemList by pointer id) and whether movement consumption is suppressed (complete).
 */
public class MeasureResult {
    public Object items;
    public boolean complete;
}
