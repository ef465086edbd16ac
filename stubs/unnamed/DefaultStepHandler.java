package unnamed;

/** Stands in for the default handler of a Step. */
public class DefaultStepHandler implements StepHandler {
}
