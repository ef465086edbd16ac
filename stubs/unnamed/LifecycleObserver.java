package unnamed;

/** Stand-in for AndroidX lifecycle-common's LifecycleObserver: the marker every lifecycle observer carries. */
public interface LifecycleObserver {
}
