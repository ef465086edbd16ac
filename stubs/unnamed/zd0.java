package unnamed;

/** Stands in for a CameraX initialisation request under its short name. */
public class zd0 {
}
