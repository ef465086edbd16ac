package unnamed;

/** Stands in for FlowRow's measure policy made from its FlowMeasurePolicy. */
public final class SpacingProducer extends MeasurePolicy {
    public final ScrollRangeController controller;

    public SpacingProducer(ScrollRangeController controller) {
        super("FlowRow(" + controller.mainSpacing + "dp, " + controller.crossSpacing + "dp)");
        this.controller = controller;
    }
}
