package unnamed;

/** Stands in for one step a StepHandlerFactory makes a handler for. */
public class Step {
}
