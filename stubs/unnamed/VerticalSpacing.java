package unnamed;

/** Stands in for Compose's Arrangement.Vertical with its spacing. */
public class VerticalSpacing extends HorizontalSpacing {
    public VerticalSpacing(float spacing) {
        super(spacing);
    }
}
