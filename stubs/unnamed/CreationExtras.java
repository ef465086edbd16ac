package unnamed;

/** Stands in for AndroidX lifecycle's CreationExtras: none are read here. */
public class CreationExtras {
}
