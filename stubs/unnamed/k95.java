package unnamed;

import java.util.Map;

/** Stands in for Compose foundation's AnchoredDraggableState under its short name: g its anchors, h its target (a state), p its offset. */
public class k95 {
    public final Anchors anchors;
    public final q41 h;
    public float offset;

    public k95(Map<Object, Float> anchors, q41 target) {
        this.anchors = new Anchors(anchors);
        this.h = target;
    }

    public Anchors g() {
        return anchors;
    }

    public float p() {
        return offset;
    }

    /** DraggableAnchors: d is the position of a value. */
    public static final class Anchors {
        final Map<Object, Float> positions;

        Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float d(Object value) {
            // A value with no anchor throws NullPointerException on unboxing; Compose's positionOf
            // gives Float.NaN.
            return positions.get(value);
        }
    }
}
