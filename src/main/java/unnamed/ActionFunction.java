package unnamed;

/** A function of one argument under another name: vo1. */
public interface ActionFunction<P, R> extends vo1<P, R> {
}
