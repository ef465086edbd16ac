package unnamed;

/** Stand-in for CameraX's Config: a set of options. */
public interface Config {
}
