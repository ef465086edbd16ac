package unnamed;

/** Stands in for Compose foundation's DraggableAnchorsNode (the newer one) under its short name: q its state, s its orientation. */
public class w81 {
    public final vb q;
    public final mc3 s;
    public final ya3 layoutNode = new ya3();

    public w81(vb state, mc3 orientation) {
        this.q = state;
        this.s = orientation;
    }
}
