package unnamed;

/** Stands in for Compose's mutableStateOf under its short name. */
public final class mf2 extends StateFactory {
    public static ng3 s(Object value) {
        return new ng3(value, qt1.STRUCTURAL);
    }
}
