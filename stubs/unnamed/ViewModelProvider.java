package unnamed;

/** Stands in for AndroidX lifecycle's ViewModelProvider: one view model a key in the store. */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final ViewModelFactory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(ClassReference modelClass, String key) {
        ViewModel model = store.models.get(key);
        if (!modelClass.javaClass().isInstance(model)) {
            model = factory.create(modelClass, extras);
            store.models.put(key, model);
        }
        return model;
    }
}
