package unnamed;

/** Stands in for Compose's semantics setters: d sets the role. */
public final class t44 {
    public static void d(v44 receiver, int role) {
        receiver.properties.put("role", role);
    }
}
