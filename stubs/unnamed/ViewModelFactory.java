package unnamed;

import kotlin.reflect.KClass;

/** Stands in for AndroidX lifecycle's ViewModelProvider.Factory. */
public interface ViewModelFactory {
    ViewModel create(KClass modelClass, CreationExtras extras);
}
