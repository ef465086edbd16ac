package unnamed;

/**
 * Stands in for Material 3's ColorScheme (light defaults), with the fields the code reads; w is
 * the error colour. Colours are packed as Compose packs sRGB: ARGB in the high 32 bits.
 */
public final class ColorScheme extends fn0 {
    public long primary = Color2.argb(0xFF6750A4);
    public long onSurface = Color2.argb(0xFF1C1B1F);
    public long w = Color2.argb(0xFFB3261E);
    public long error = w;
    public long surface = Color2.argb(0xFFFFFBFE);
    public long background = Color2.argb(0xFFFFFBFE);
    public long outline = Color2.argb(0xFF79747E);
    public long outlineVariant = Color2.argb(0xFFCAC4D0);
    public long surfaceVariant = Color2.argb(0xFFE7E0EC);
    public long errorContainer = Color2.argb(0xFFF9DEDC);
}
