package unnamed;

/** Stands in for a Compose CompositionLocal read inside a computed local's default (ri3). */
public class ka1 {
}
