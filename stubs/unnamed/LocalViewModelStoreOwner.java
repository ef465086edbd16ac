package unnamed;

/** Stands in for AndroidX lifecycle's LocalViewModelStoreOwner: the hosting activity when it is an owner. */
public final class LocalViewModelStoreOwner {
    public static final CompositionLocal local = new CompositionLocal(
            composer -> composer.context instanceof ViewModelStoreOwner ? composer.context : null);
}
