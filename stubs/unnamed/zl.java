package unnamed;

/** Stands in for a Compose node's modifier element that a filter lambda is given. */
public class zl {
}
