package unnamed;

/** Stands in for Compose's MutableIntState under a short name: a sets the int; lg3 is the int state. */
public interface uj3 extends kw1 {
    void a(int value);
}
