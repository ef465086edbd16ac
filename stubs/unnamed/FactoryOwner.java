package unnamed;

/** Stands in for AndroidX lifecycle's HasDefaultViewModelProviderFactory. */
public interface FactoryOwner {
    CreationExtras creationExtras();

    ViewModelFactory factory();
}
