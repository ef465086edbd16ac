package unnamed;

/** Stands in for a Compose change-list operation. */
public interface Operation {
}
