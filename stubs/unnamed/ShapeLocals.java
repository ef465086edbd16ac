package unnamed;

/** Stands in for Material 3's LocalShapes. */
public final class ShapeLocals {
    public static final CompositionLocal LocalShapes = new CompositionLocal(composer -> new Shapes());
}
