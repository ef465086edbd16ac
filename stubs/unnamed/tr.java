package unnamed;

/** Stands in for Compose's DrawContext under its short name: size (D), canvas (u), transform (b). */
public final class tr {
    final i91 scope;
    public final ay3 b;

    tr(i91 scope) {
        this.scope = scope;
        this.b = new ay3(scope);
    }

    public long D() {
        return scope.size;
    }

    public tr u() {
        return this;
    }

    /** Canvas.save. */
    public void l() {
        scope.ops.add("save");
    }
}
