package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands in for AndroidX lifecycle's default factory: the class's no-argument constructor. */
public final class DefaultViewModelFactory implements ViewModelFactory {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        try {
            return (ViewModel) JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getQualifiedName(), e);
        }
    }
}
