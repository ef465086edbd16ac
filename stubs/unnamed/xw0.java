package unnamed;

/**
 * Stands in for Compose's draw-context restore: canvas restore, then the size set back. R8 merged
 * CameraX's init-state switch map under the same name: D = the case of a state.
 */
public final class xw0 {
    public static void x(tr context, long size) {
        context.scope.ops.add("restore");
        context.scope.size = size;
    }

    public static int D(int state) {
        return state - 1;
    }
}
