package unnamed;

/** Stands in for camera-pipe's registry given to CameraSupport's kind-18 constructor. */
public class CameraRegistry {
}
