package unnamed;

/** Stands in for AndroidX lifecycle's ViewModelProvider.Factory. */
public interface ViewModelFactory {
    ViewModel create(ClassReference modelClass, CreationExtras extras);
}
