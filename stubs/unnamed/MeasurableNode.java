package unnamed;

/** Stands in for Compose's Measurable. */
public interface MeasurableNode {
    Object getParentData();

    Placeable measure(long constraints);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);
}
