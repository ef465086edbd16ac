package unnamed;

/** Stands in for Material 3's ColorSchemeKeyTokens. */
public enum ColorRole {
    /**
     * Material 3's ColorSchemeKeyTokens has many more entries.
     */
    SecondaryContainer, OnSurface, OnSecondaryContainer
}
