package unnamed;

/** Stands in for AndroidX lifecycle's ViewModelStoreOwner. */
public interface ViewModelStoreOwner {
    ViewModelStore viewModelStore();
}
