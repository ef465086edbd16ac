package unnamed;

/** Stands in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under its short name. */
public class xj2 {
}
