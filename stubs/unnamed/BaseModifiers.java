package unnamed;

/** Stands in for Modifier.Companion under another name. */
public final class BaseModifiers {
    public static final Modifier ROOT = EmptyModifier.INSTANCE;
}
