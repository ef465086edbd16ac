package unnamed;

import java.util.Map;

/** Stands in for Compose foundation's AnchoredDraggableState (the newer one) under its short name: e its anchors, h its target (a state), l its offset. */
public class vb {
    public final Anchors anchors;
    public final q41 h;
    public float offset;

    /** Under the same short name camera-pipe's CameraPipe config: b the lazy pipe, e the coordinator, f the app config. */
    public Object b;
    public Object e;
    public Object f;

    public vb(Object b, Object e, Object f) {
        this(java.util.Collections.emptyMap(), null);
        this.b = b;
        this.e = e;
        this.f = f;
    }

    public vb(Map<Object, Float> anchors, q41 target) {
        this.anchors = new Anchors(anchors);
        this.h = target;
    }

    public Anchors e() {
        return anchors;
    }

    public float l() {
        return offset;
    }

    /** DraggableAnchors: c is the position of a value. */
    public static final class Anchors {
        final Map<Object, Float> positions;

        Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float c(Object value) {
            // A value with no anchor throws NullPointerException on unboxing; Compose's positionOf
            // gives Float.NaN.
            return positions.get(value);
        }
    }
}
