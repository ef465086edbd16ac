package unnamed;

/** Stands in for Material 3's Shapes (the sizes the code reads); carried, not drawn. */
public final class Shapes {
    public final Object medium = "RoundedCorner(12.0dp)";
    public final Object large = "RoundedCorner(16.0dp)";
}
