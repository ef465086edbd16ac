package unnamed;

/** Stands in for Compose's semantics setters under a short name: b sets the content description, d the role. */
public final class t44 {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    public static void b(v44 semantics, String description) {
        // Stores the bare string; Compose stores the description as a one-item list.
        semantics.a(CONTENT_DESCRIPTION, description);
    }

    public static void d(v44 receiver, int role) {
        receiver.properties.put("role", role);
    }
}
