package unnamed;

/** The body of DefaultSettings.DEFAULT: an empty default slot. */
public final class CompositionLocalKey {
    public static final jp1 CONTENT = (composer, changed) -> vw4.a;
}
