package unnamed;

/** Helpers R8 merged under one name: K = CallbackToFutureAdapter.getFuture, G = end a text input session. */
public final class br2 {
    public static ql2 K(b70 resolver) {
        cl2 future = new cl2();
        a70 completer = new a70(future);
        future.f = completer;
        resolver.k(completer);
        return future;
    }

    public static void G(si2 target) {
    }
}
