package unnamed;

/** A function of one argument under the name LayerNode gives it: vo1. */
public interface Receiver extends vo1 {
}
