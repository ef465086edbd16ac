package unnamed;

/** The mention names trimmed. */
public final class po0 implements vo1 {
    public static final po0 a = new po0();

    @Override
    public Object invoke(Object name) {
        return ((String) name).trim();
    }
}
