package unnamed;

/** Stands in for Compose's DrawContext and its Canvas under their short names: size (D), canvas (u), transform (b). */
public final class tr implements qe0 {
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

    /** Canvas.restore. */
    public void i() {
        scope.ops.add("restore");
    }

    /** Canvas.drawPath. */
    public void g(Object path, Object paint) {
        scope.ops.add("path " + path);
    }

    /** The platform canvas: its text is recorded too. */
    public android.graphics.Canvas nativeCanvas() {
        // A new Canvas with no bitmap on each call, recording only drawText; Compose gives the
        // canvas it draws on.
        return new android.graphics.Canvas() {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                scope.ops.add("text \"" + text + "\" at " + x + "," + y);
            }
        };
    }
}
