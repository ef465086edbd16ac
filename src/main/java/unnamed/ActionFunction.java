package unnamed;

/** A function of one argument under another name: vo1. */
public interface ActionFunction extends vo1 {
}
