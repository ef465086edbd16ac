package unnamed;

/** Stands in for camera-pipe's host object given to CameraSupport's kind-11 constructor. */
public class CameraHost {
}
