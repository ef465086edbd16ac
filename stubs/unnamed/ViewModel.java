package unnamed;

/** Stands in for AndroidX lifecycle's ViewModel: kept in a ViewModelStore, told when it is cleared. */
public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
