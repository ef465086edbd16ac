package unnamed;

/** Stands in for AndroidX lifecycle's LifecycleOwner under its short name: i gives the lifecycle. */
public interface oj2 {
    rj2 i();
}
