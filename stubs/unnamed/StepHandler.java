package unnamed;

/** Stands in for the handler of one Step. */
public interface StepHandler {
}
