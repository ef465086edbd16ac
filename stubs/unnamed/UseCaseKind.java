package unnamed;

/** Stands in for CameraX's StreamUseCase. */
public enum UseCaseKind {
    DEFAULT
}
