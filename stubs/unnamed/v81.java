package unnamed;

/** Stands in for Compose foundation's DraggableAnchorsNode under its short name: q its state, s its orientation. */
public class v81 {
    public final k95 q;
    public final mc3 s;

    public v81(k95 state, mc3 orientation) {
        this.q = state;
        this.s = orientation;
    }
}
