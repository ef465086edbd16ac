package unnamed;

/** Stands in for Material 3's LocalTypography: the app's typography. */
public final class TypographyProvider {
    public static final TypographyLocal local = new TypographyLocal(LocalTypography.key);
}
