package unnamed;

/** Stands in for Compose's semantics properties under a short name: b sets the content description. */
public final class t44 {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    public static void b(v44 semantics, String description) {
        semantics.a(CONTENT_DESCRIPTION, description);
    }
}
