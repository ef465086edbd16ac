package unnamed;

/** Stands in for Compose's SaverScope under its short name. */
public interface lz3 {
}
