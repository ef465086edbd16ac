package unnamed;

/** A function of no arguments, under the name the back-callback code gives it: to1. */
public interface BackEventHandler extends to1 {
}
