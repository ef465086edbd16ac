package unnamed;

/** Stands in for Material 3's ShapeKeyTokens. */
public enum ShapeRole {
    CornerFull
}
