package unnamed;

/** A function of one argument under a short name, called as invoke. */
public interface d44 extends vo1 {
}
