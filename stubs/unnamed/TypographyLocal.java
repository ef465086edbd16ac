package unnamed;

/** Stands in for Material 3's LocalTypography under the type the voice settings content names. */
public final class TypographyLocal {
    final CompositionLocal local;

    TypographyLocal(CompositionLocal local) {
        this.local = local;
    }
}
