/*
 * The constants run from most to least detail, so a higher ordinal draws less.
 */
package unnamed;

/** How much of the globe is drawn: everything, a lighter map, or the bare globe. */
public enum DetailLevel {
    FULL,
    REDUCED,
    MINIMAL
}
