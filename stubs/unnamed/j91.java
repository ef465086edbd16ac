package unnamed;

/** Stands in for Compose's DrawStyle under its short name. */
public interface j91 {
}
