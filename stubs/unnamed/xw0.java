package unnamed;

/** Stands in for Compose's draw-context restore: canvas restore, then the size set back. */
public final class xw0 {
    public static void x(tr context, long size) {
        context.scope.ops.add("restore");
        context.scope.size = size;
    }
}
