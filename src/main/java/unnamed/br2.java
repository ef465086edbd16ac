/*
 * Holds two named constants, b and c, plus static helpers. K creates a future, links a completer
 * to it and passes the completer to the resolver before returning the future.
 */
package unnamed;

/**
 * Helpers R8 merged under one name: K = CallbackToFutureAdapter.getFuture, G = end a text input
 * session; and the keys of a cache draw scope's values (b the width, c the height), which stand in
 * for Compose's.
 */
public final class br2 {
    public static final br2 b = new br2("width");
    public static final br2 c = new br2("height");

    public final String name;

    private br2(String name) {
        this.name = name;
    }

    public static ql2 K(b70 resolver) {
        cl2 future = new cl2();
        a70 completer = new a70(future);
        // Linked before the resolver runs, so a resolver that completes at once already finds the
        // completer attached to the future.
        future.f = completer;
        resolver.k(completer);
        return future;
    }

    public static void G(si2 target) {
    }
}
