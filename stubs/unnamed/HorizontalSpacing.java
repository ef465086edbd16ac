package unnamed;

/** Stands in for Compose's Arrangement.Horizontal with its spacing. */
public class HorizontalSpacing {
    private final float spacing;

    public HorizontalSpacing(float spacing) {
        this.spacing = spacing;
    }

    public float getSpacing() {
        return spacing;
    }
}
