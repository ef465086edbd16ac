package unnamed;

/** Stands in for AndroidX lifecycle's CreationExtras.Empty. */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
