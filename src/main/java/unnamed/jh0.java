package unnamed;

/** checkNotNull under a short name: a gives its argument back, or throws for null. */
public final class jh0 {
    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
