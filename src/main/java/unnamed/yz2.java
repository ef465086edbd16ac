package unnamed;

/** Throwable helpers under a short name: m = addSuppressed. */
public final class yz2 {
    public static void m(Throwable first, Throwable next) {
        first.addSuppressed(next);
    }
}
