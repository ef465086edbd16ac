/*
 * Holds the fixed ARGB colours the globe draws with, each packed once through Color2.argb when the
 * theme is built. The fields are final, so one instance keeps the same colours for its whole life.
 */
package unnamed;

/**
 * The globe's colours: atmosphere glow (land), ocean shade to highlight, graticule (outline), land
 * fill (boundary), coastlines (minorRoad), borders (majorRoad), the selected cell and capitals
 * (roadColor), names (labelColor) with their halo (haloColor), and the cells around (subtle).
 */
public final class ColorTheme {
    public final long land = Color2.argb(0xFF4FC3F7L);
    public final long shade = Color2.argb(0xFF0B2545L);
    public final long highlight = Color2.argb(0xFF13315CL);
    /**
     * An alpha of 0x33 (51 of 255, about 20%) keeps the outline faint; every other colour here is
     * fully opaque.
     */
    public final long outline = Color2.argb(0x33FFFFFFL);
    public final long boundary = Color2.argb(0xFF2E4A3FL);
    public final long minorRoad = Color2.argb(0xFF8DB5A5L);
    public final long majorRoad = Color2.argb(0xFFB0B0B0L);
    public final long roadColor = Color2.argb(0xFFFFB300L);
    public final long labelColor = Color2.argb(0xFFFFFFFFL);
    public final long haloColor = Color2.argb(0xFF000000L);
    public final long subtle = Color2.argb(0xFF9E9E9EL);
}
