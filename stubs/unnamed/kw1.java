package unnamed;

/** Stands in for Compose's IntState under a short name; lg3 is the int state. */
public interface kw1 extends fd4 {
}
