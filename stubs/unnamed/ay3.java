package unnamed;

/** Stands in for Compose's DrawTransform under its short name: o0 = scale about a pivot. */
public final class ay3 {
    private final i91 scope;

    ay3(i91 scope) {
        this.scope = scope;
    }

    public void o0(float scaleX, float scaleY, long pivot) {
        scope.ops.add("scale " + scaleX + " " + scaleY);
    }
}
