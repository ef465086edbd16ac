/*
 * c is one y83 for strategy 1, built once when the class loads.
 */
package unnamed;

/** Gson's shared ObjectTypeAdapter factory for the default DOUBLE strategy under a short name. */
public final class z83 {
    public static final cu4 c = new y83(1);
}
