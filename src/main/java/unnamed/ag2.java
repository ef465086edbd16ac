package unnamed;

/** ResultKt under its short name. */
public final class ag2 extends ResultKt {
    public static void E(Object result) {
        throwOnFailure(result);
    }
}
