package unnamed;

/** Stands in for AndroidX lifecycle's default factory: the class's no-argument constructor. */
public final class DefaultViewModelFactory implements ViewModelFactory {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    @Override
    public ViewModel create(ClassReference modelClass, CreationExtras extras) {
        try {
            return (ViewModel) modelClass.javaClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.qualifiedName(), e);
        }
    }
}
