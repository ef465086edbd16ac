package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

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

    public ViewModel get(KClass modelClass, String key) {
        ViewModel model = store.models.get(key);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            model = factory.create(modelClass, extras);
            // The replaced model is not cleared here, unlike AndroidX, whose store clears it.
            store.models.put(key, model);
        }
        return model;
    }
}
