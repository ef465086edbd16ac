package unnamed;

/**
 * What one detail level draws: the graticule step in degrees, the stride that thins long land
 * outlines, the borders, the rank cap of cities (null: by elevation, -1: none), city names, cell
 * names and the cells around the selected one.
 */
public final class RenderOptions {
    public final double step;
    public final int stride;
    public final boolean secondary;
    public final Integer maxRank;
    public final boolean showLabels;
    public final boolean showNames;
    public final boolean includeExtra;

    public RenderOptions(double step, int stride, boolean secondary, Integer maxRank, boolean showLabels,
            boolean showNames, boolean includeExtra) {
        this.step = step;
        this.stride = stride;
        this.secondary = secondary;
        this.maxRank = maxRank;
        this.showLabels = showLabels;
        this.showNames = showNames;
        this.includeExtra = includeExtra;
    }
}
