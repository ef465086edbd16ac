package unnamed;

/** Stand-in for AndroidX lifecycle's ViewModelStoreOwner under its short name. */
public interface k03 {
}
