package unnamed;

/** Stands in for the owner type named in a lifecycle CreationExtras key. */
public interface ExtrasOwner {
}
