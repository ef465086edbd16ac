package unnamed;

/** Stands in for a factory of step handlers. */
public interface StepHandlerFactory {
    StepHandler createHandler(Step step);
}
