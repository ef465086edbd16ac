package unnamed;

/** A function of two arguments under another name: jp1. */
public interface BinaryFunction<P1, P2, R> extends jp1<P1, P2, R> {
}
