package unnamed;

/** Stands in for a Compose pointer-input change that a filter lambda is given. */
public class ll3 {
}
