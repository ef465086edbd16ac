package unnamed;

/** Stands in for Compose's placeable node that owns rulers: its coordinates, host, density and rulers. */
public class Renderer {
    public EntryList entries;
    public final Coordinates coordinates;
    public final RendererHost host;
    public final float fraction;
    public final float strokeWidth;

    public Renderer(Coordinates coordinates, RendererHost host, float fraction, float strokeWidth) {
        this.coordinates = coordinates;
        this.host = host;
        this.fraction = fraction;
        this.strokeWidth = strokeWidth;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public RendererHost getHost() {
        return host;
    }

    public float getFraction() {
        return fraction;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
