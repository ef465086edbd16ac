package unnamed;

/** Stands in for the one kind of zl that the filter lambda leaves out. */
public class cg3 extends zl {
}
