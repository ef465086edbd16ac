package unnamed;

/** Stand-in for AndroidX lifecycle-common's LifecycleOwner. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
