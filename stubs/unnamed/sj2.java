package unnamed;

/** Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under its short name. */
public class sj2 {
}
