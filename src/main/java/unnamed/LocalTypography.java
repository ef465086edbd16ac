/*
 * Holds one shared key whose default factory ignores the composer and returns a new AppTypography.
 */
package unnamed;

/** The app's typography as a composition local. */
public final class LocalTypography {
    public static final CompositionLocal key = new CompositionLocal(composer -> new AppTypography());
}
