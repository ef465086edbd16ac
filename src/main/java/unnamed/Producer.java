package unnamed;

/** A function of no arguments, under the name the Java files give it: to1. */
public interface Producer extends to1 {
}
