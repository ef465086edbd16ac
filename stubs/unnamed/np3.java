package unnamed;

/** Stands in for Compose's MutableState under another short name (MutableState is the fullest). */
public interface np3 extends q23 {
}
