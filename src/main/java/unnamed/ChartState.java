/*
 * Holds the picker globe's view as observable values. select moves every field together, and scale
 * and title read from those fields. All fields are public, so other code may set them separately.
 */
package unnamed;

/**
 * The globe of the geohash picker: its centre, zoom and elevation (the zoom that city names go
 * by), the radius of the whole globe in pixels, and the selected cell, its title.
 */
public final class ChartState {
    public final Value<Float> zoom = new Value<>(1.0F);
    public final Value<Float> elevation = new Value<>(1.0F);
    public final Value<Double> centerLat = new Value<>(0.0);
    public final Value<Double> centerLon = new Value<>(0.0);
    public final Value<String> geohash = new Value<>("");
    private final float radius;

    public ChartState(float radius) {
        this.radius = radius;
    }

    /** The globe's radius on screen. */
    public float scale() {
        return radius * zoom.get();
    }

    /**
     * Whether the lighter detail levels apply; they are for drawing while the globe moves, and the
     * picker's globe only moves from one cell to another.
     */
    public boolean isDetailed() {
        return false;
    }

    public String title() {
        return geohash.get();
    }

    /** Selects a cell: the globe centres on it and zooms until it spans about a fifth of the radius. */
    public void select(String cell) {
        Extent extent = PlaceLookup.extent(cell);
        // The zoom at which the cell's longitude width, in radians, times the zoom equals 0.2,
        // never below 1. A cell 45 degrees wide is about 0.785 radians, which gives 0.25 and so
        // zoom 1; a cell 0.35 degrees wide is about 0.0061 radians, which gives about 32.7.
        float cellZoom = Math.max(1.0F, (float) (0.2 / Math.toRadians(extent.east - extent.west)));
        centerLat.setValue((extent.south + extent.north) / 2.0);
        centerLon.setValue((extent.west + extent.east) / 2.0);
        zoom.setValue(cellZoom);
        // Elevation gets the same value as zoom, so place-name detail follows the zoom of the
        // selected cell.
        elevation.setValue(cellZoom);
        geohash.setValue(cell);
    }

    /** A state value read with get(). */
    public static final class Value<T> extends MutableState {
        Value(T value) {
            super(value, qt1.STRUCTURAL);
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) getValue();
        }
    }
}
