package unnamed;

/** Stand-in for a library's provider supertype that ValueProvider and DefaultOptionsProvider narrow. */
public interface Provider {
}
