package unnamed;

/** Stand-in for a library's engine type that DecoderFactory makes. */
public interface Engine {
}
