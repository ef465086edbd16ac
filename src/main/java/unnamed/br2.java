package unnamed;

/** Future helpers under a short name: K = CallbackToFutureAdapter.getFuture. */
public final class br2 {
    public static ql2 K(b70 resolver) {
        cl2 future = new cl2();
        a70 completer = new a70(future);
        future.f = completer;
        resolver.k(completer);
        return future;
    }
}
