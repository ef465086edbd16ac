package unnamed;

/** Stands in for kotlinx.coroutines' SharingStarted under the name CameraSupport implements. */
public interface FlowStrategy {
}
