package unnamed;

/** Stand-in for a library's default engine. */
public final class DefaultEngine implements Engine {
}
