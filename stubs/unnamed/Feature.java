package unnamed;

/** Stands in for a library feature type that CameraSupport.createInstanceFor hands out. */
public interface Feature {
}
