package unnamed;

/** Stands in for the empty Modifier (Modifier.Companion) as ChatUiHelpers names it. */
public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, null, null);
    }
}
