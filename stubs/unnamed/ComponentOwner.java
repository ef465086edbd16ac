package unnamed;

/** Stand-in for the component that a ReferenceHolder's references belong to. */
public interface ComponentOwner {
}
