/*
 * d is one instance, made when the class loads and shared by every reader.
 */
package unnamed;

/** Gson's FieldNamingPolicy under a short name; d is the default the builder keeps. */
public final class km1 {
    public static final km1 d = new km1();
}
