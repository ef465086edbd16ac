package unnamed;

/** A function of two arguments under another name: jp1. */
public interface BinaryFunction extends jp1 {
}
